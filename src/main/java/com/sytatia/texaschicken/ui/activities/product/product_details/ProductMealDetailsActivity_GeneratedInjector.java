/*
 * Declares one method that performs member injection on a given ProductMealDetailsActivity.
 */
package com.sytatia.texaschicken.ui.activities.product.product_details;

public interface ProductMealDetailsActivity_GeneratedInjector {
  void injectProductMealDetailsActivity(ProductMealDetailsActivity productMealDetailsActivity);
}
