/*
 * Declares one method that performs member injection on an InvoiceWebActivity.
 */
package com.sytatia.texaschicken.ui.activities.web_view;

public interface InvoiceWebActivity_GeneratedInjector {
  void injectInvoiceWebActivity(InvoiceWebActivity invoiceWebActivity);
}
