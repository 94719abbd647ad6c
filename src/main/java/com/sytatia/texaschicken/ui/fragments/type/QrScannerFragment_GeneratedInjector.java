/*
 * Interface that FragmentC implements to inject QrScannerFragment's members.
 */
package com.sytatia.texaschicken.ui.fragments.type;

public interface QrScannerFragment_GeneratedInjector {
  void injectQrScannerFragment(QrScannerFragment qrScannerFragment);
}
