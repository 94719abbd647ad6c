/*
 * Static factory for the carhop screen's one navigation action, which carries a fixed action id
 * and no arguments.
 */
package com.sytatia.texaschicken.ui.fragments.type;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytatia.texaschicken.R;

public class CarhopFragmentDirections {
  private CarhopFragmentDirections() {
  }

  public static NavDirections actionNavCarhopToQrScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_nav_carhop_to_qrScannerFragment);
  }
}
