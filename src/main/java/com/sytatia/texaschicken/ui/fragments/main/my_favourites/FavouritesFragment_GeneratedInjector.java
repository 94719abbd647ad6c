/*
 * Declares one method that performs member injection on a FavouritesFragment.
 */
package com.sytatia.texaschicken.ui.fragments.main.my_favourites;

public interface FavouritesFragment_GeneratedInjector {
  void injectFavouritesFragment(FavouritesFragment favouritesFragment);
}
