// Stand-in for Google Pay's AutoResolveHelper: Google Pay is a payment service, not served here; this stand-in never pays.
// resolveTask waits for the task and hands its outcome to the activity's onActivityResult under
// the request code: RESULT_OK with the PaymentData, or RESULT_ERROR with the failure's Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <TResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode;
            if (done.isSuccessful() && done.getResult() instanceof PaymentData) {
                resultCode = Activity.RESULT_OK;
                data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, ((PaymentData) done.getResult()).toJson());
            } else {
                resultCode = RESULT_ERROR;
                Exception e = done.getException();
                Status status = e instanceof ApiException
                        ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, e == null ? null : e.getMessage());
                data.putExtra(EXTRA_STATUS, status);
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        if (data == null) return null;
        data.setExtrasClassLoader(Status.class.getClassLoader());
        return data.getParcelableExtra(EXTRA_STATUS);
    }

    /** Android has no public call that hands a result to an activity, so onActivityResult is called directly. */
    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot deliver the payment result", e);
        }
    }
}
