/*
 * Declares one method that performs member injection on a ProductsActivity.
 */
package com.sytatia.texaschicken.ui.activities.product;

public interface ProductsActivity_GeneratedInjector {
  void injectProductsActivity(ProductsActivity productsActivity);
}
