/*
 * Declares one method that performs member injection on the given ProductSandwichDetailsActivity
 * instance.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details;

public interface ProductSandwichDetailsActivity_GeneratedInjector {
  void injectProductSandwichDetailsActivity(
      ProductSandwichDetailsActivity productSandwichDetailsActivity);
}
