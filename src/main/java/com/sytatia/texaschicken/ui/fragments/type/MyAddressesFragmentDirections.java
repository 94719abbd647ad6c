/*
 * Static factory for the addresses screen's one navigation action, which wraps a fixed action id
 * and takes no arguments.
 */
package com.sytatia.texaschicken.ui.fragments.type;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytatia.texaschicken.R;

public class MyAddressesFragmentDirections {
  private MyAddressesFragmentDirections() {
  }

  public static NavDirections actionMyAddressesFragmentToNavDeliveryType() {
    return new ActionOnlyNavDirections(R.id.action_myAddressesFragment_to_nav_delivery_type);
  }
}
