package com.sytatia.texaschicken.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sytatia.texaschicken.R;
import com.sytatia.texaschicken.data.models.GeneralDataModel;
import com.sytatia.texaschicken.databinding.PaymentOptionBinding;
import com.sytatia.texaschicken.ui.helper.BaseViewHolder;

import java.util.ArrayList;

/**
 * The payment gateways to choose from, each with its logo and name. One row is selected at a
 * time (the first at start), its card drawn in secondaryColor and the others in white. Java, so
 * Kotlin callers can read the list and selection both as getPaymentList()/getSelectedPosition()
 * and as paymentList/selectedPosition.
 */
public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<GeneralDataModel.PaymentGateway> paymentList = new ArrayList<>();
    private int selectedPosition = 0;

    public PaymentAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends BaseViewHolder<PaymentOptionBinding> {
        ViewHolder(PaymentOptionBinding binding) {
            super(binding);
        }
    }

    /** Adds the gateways after the ones already listed; the selection stays where it is. */
    public void addToPaymentList(ArrayList<GeneralDataModel.PaymentGateway> payments) {
        paymentList.addAll(payments);
        notifyDataSetChanged();
    }

    public ArrayList<GeneralDataModel.PaymentGateway> getPaymentList() {
        return paymentList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PaymentOptionBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.payment_option, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralDataModel.PaymentGateway gateway = paymentList.get(position);
        holder.getBinding().optionName.setText(gateway.getName());
        Glide.with(context).load(gateway.getPaymentLogo()).placeholder(R.drawable.logo_holder_ic)
                .error(R.drawable.logo_holder_ic).into(holder.getBinding().optionImg);
        // Both colours are set because holders are recycled.
        holder.getBinding().imgCard.setCardBackgroundColor(ContextCompat.getColor(context,
                position == selectedPosition ? R.color.secondaryColor : R.color.white));
        holder.getBinding().getRoot().setOnClickListener(v -> {
            int previous = selectedPosition;
            selectedPosition = holder.getBindingAdapterPosition();
            if (selectedPosition == RecyclerView.NO_POSITION) {
                selectedPosition = previous;
                return;
            }
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
        });
    }
}
