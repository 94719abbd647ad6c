package com.sytatia.texaschicken.data.models

import android.util.Log
import java.io.Serializable

data class ProductDetailsModel(
    var IsCustomizeable:Boolean = false,
    var detailsIsVisible: Boolean = false,
    val Biscuits: ArrayList<Biscuit>?,
    val Calories: String,
    val ChickenPieces: ArrayList<ChickenPiece>?,
    val DefaultPrice: Double,
    val Description: String,
    val Desserts: Any?,
    val Drinks: ArrayList<Drink>?,
    val ID: Int,
    val ComboID: Int,
    var IsSpicy: Boolean,
    var hasSpicy: Boolean,
    val IsLto: Boolean,
    val LTOName: String,
    val ImagePath: String,
    val ItemType: Int,
    val Name: String,
    val ProductName: String,
    val ComboName: String,
    val Total: String,
    val SizeName: String,
    val ActualCombo: ProductDetailsModel,
    val ActualProduct: ProductDetailsModel,
    val Sandwiches: ArrayList<Sandwiche>?,
    val Ingredients: ArrayList<Ingredient>?,
    var Sauces: ArrayList<Sauce>?,
    var Addons: ArrayList<Drink>?,
    val Sides: ArrayList<SidesModel>?,
    var Sizes: ArrayList<Size>,
    var QuantityNormal: Int,
    var QuantitySpicy: Int,
    var isCompo: Boolean,
    var isCoupon: Boolean = false,
    var isListCoupon: Boolean = false,
    var extraPrice: Double = 0.0,
    var selectedSize: Int = 0) : Serializable {



    /**
     * QuantityNormal and QuantitySpicy start at 0 until prepareChickenData moves QuantityDefault
     * into one of them.
     */
    data class ChickenPiece(
        val DefaultPrice: Double,
        val Description: String,
        val DisplayOrder: Int,
        var ID: Int,
        val ImagePath: String,
        val Ingredients: List<Ingredient>,
        val IsDefault: Boolean,
        val IsLTO: Boolean,
        var IsSpicy: Boolean,
        var hasSpicy: Boolean,

        val ItemType: Int,
        val LTOName: String,
        val Name: String,
        val ProductName: String,
        val ProductID: Int,
        val QuantityDefault: Int,
        val QuantityMax: Int,
        val Size: Int,
        var QuantityNormal: Int = 0,
        var QuantitySpicy: Int = 0,
        var isSelected: Boolean = false
    ) : Serializable {
    }

    data class Sandwiche(
        val DefaultPrice: Double,
        val Description: String,
        val DisplayOrder: Int,
        var ID: Int,
        val ImagePath: String,
        val Ingredients: List<Ingredient>,
        val IsDefault: Boolean,
        val IsLTO: Boolean,
        var IsSpicy: Boolean,
        var hasSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        val Name: String,
        val ProductName: String,
        val ProductID: Int,
        var QuantityDefault: Int,
        val QuantityMax: Int,
        val Size: Int,
        var QuantityNormal: Int = 0,
        var QuantitySpicy: Int = 0,
        var isSelected: Boolean = false
    ) : Serializable {

    }


    data class Biscuit(
        val DefaultPrice: Double,
        val Description: String,
        val DisplayOrder: Int,
        var ID: Int,
        val ImagePath: String,
        val Ingredients: List<Ingredient>,
        var IsDefault: Boolean,
        val IsLTO: Boolean,
        val IsSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        val Name: String,
        val ProductName: String,
        val Total: String,
        val ProductID: Int,
        val QuantityDefault: Int,
        var QuantityNormal: Int = 0,
        val QuantityMax: Int,
        val Size: Int,
        var isSelected: Boolean = false

    ) : Serializable {
    }

    /**
     * SizeID takes this ingredient's own ID unless one is passed in.
     */
    data class Ingredient(
        val Description: String,
        val DisplayOrder: Int,
        val ID: Int,

        val IngredientID: Int,
        var SizeID:  Int = ID,
        val ImagePath: String,
        val Name: String,
        val IngredientName: String,
        val Total: String,

        var DefaultPrice: Double,
        var price: Double = 0.0,
        var localTotalPrice: Double = 0.0,

        var QuantityDefault: Int,
        val QuantityMax: Int,

        var QuantityNormal: Int
    ) : Serializable


    data class Sauce(
        val DefaultPrice: Double,
        val Description: String,
        val DisplayOrder: Int,
        var ID: Int,
        val ImagePath: String,
        val Ingridents: List<Any>,
        val IsDefault: Boolean,
        val IsLTO: Boolean,
        val IsSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        val Name: String,
        val ProductName: String,
        val Total: String,
        val ProductID: Int,
        var QuantityDefault: Int,
        val QuantityMax: Int,
        val Size: Int,
        var Price: Double,

        var QuantityNormal: Int = 0,
        var localTotalPrice: Double = 0.0
    ) : Serializable

    data class Drink(
        var DefaultPrice: Double,
        val Description: String,
        val DisplayOrder: Int,
        var ID: Int,
        var Price: Double = 0.0,
        val ImagePath: String,
        val Ingridents: List<Any>,
        val IsDefault: Boolean,
        val IsLTO: Boolean,
        val IsSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        val Name: String,
        val ProductName: String,
        val Total: String,
        val ProductID: Int,
        var QuantityDefault: Int,
        var QuantityNormal: Int = 0,
        val QuantityMax: Int,
        val Size: Int,
        var localTotalPrice: Double = 0.0

    ) : Serializable

    data class SidesModel(
        val Description: String,
        val DisplayOrder: Int,
        val ID: Int,
        val ProductID: Int,
        val ImagePath: String,
        val Name: String,
        var Price: Double,
        val Total: String,
        val ProductName: String,
        val DefaultPrice: Double,
        var QuantityDefault: Int,
        val QuantityMax: Int,

        var QuantityNormal: Int = 0,
        var localTotalPrice: Double = 0.0
    ) : Serializable

    /**
     * Holds the default and maximum quantities for each category at one size, along with that
     * size's DefaultPrice.
     */
    data class Size(
        val BiscuitsQuantityDefault: Int,
        val BiscuitsQuantityMax: Int,
        val ChickenPiecesQuantityDefault: Int,
        val ChickenPiecesQuantityMax: Int,
        val DessertsQuantityDefault: Int,
        val DessertsQuantityMax: Int,
        val DisplayOrder: Int,
        val DrinksQuantityDefault: Int,
        val DrinksQuantityMax: Int,
        val ID: Int,
        var IsDefault: Boolean,
        val Name: String,
        val DefaultPrice: Double,

        val SandwishsQuantityDefault: Int,
        val SandwishsQuantityMax: Int,
        val SaucesQuantityDefault: Int,
        val SaucesQuantityMax: Int,
        val SidesQuantityDefault: Int,
        val SidesQuantityMax: Int,
        val AddOnQuantityMax: Int,
        val AddOnQuantityDefault: Int
    ) : Serializable

    // for resetting sauces , addons .. to their default quantities
    fun prepareSaucesData() {
        // Does nothing when Sauces is null. Otherwise each sauce's QuantityNormal is set back to
        // QuantityDefault, changing the list items in place.
        this?.Sauces?.let {
            for (i in Sauces!!) {
                i.QuantityNormal = i.QuantityDefault
            }
        }
    }

    /**
     * Does nothing when Addons is null. Otherwise each add-on's QuantityNormal is set back to its
     * QuantityDefault.
     */
    fun prepareAddonsData() {
        this?.Addons?.let {
            for (i in Addons!!) {
                i.QuantityNormal = i.QuantityDefault
            }
        }
    }

    /**
     * A null Sides list is skipped, and each side's QuantityNormal returns to its QuantityDefault.
     */
    fun prepareSidesData() {
        this?.Sides?.let {
            for (i in Sides ?: arrayListOf()) {
                i.QuantityNormal = i.QuantityDefault
            }
        }
    }

    // Resets ingredients to QuantityNormal = QuantityDefault and price = DefaultPrice (original price)
    fun prepareChickenData() {
        // ChickenPieces must be non-null here, or this throws a NullPointerException before any
        // piece is reset.
        for (i in ChickenPieces!!) {
            i?.let { chickenPiece ->
                if (chickenPiece.Ingredients.isNotEmpty()) {
                    // Reset each Ingredient's price and quantity to the defaults
                    chickenPiece.Ingredients.forEach { ingredient ->
                        ingredient.price = ingredient.DefaultPrice
                        ingredient.QuantityNormal =ingredient.QuantityDefault
                    }
                }
                // The default quantity goes to one column only. A spicy piece with QuantityDefault
                // 3 ends with QuantitySpicy 3 and QuantityNormal 0; a non-spicy one ends with
                // QuantitySpicy 0 and QuantityNormal 3.
                chickenPiece.hasSpicy = chickenPiece.IsSpicy
                if (chickenPiece.hasSpicy) {
                    chickenPiece.QuantitySpicy = chickenPiece.QuantityDefault
                    chickenPiece.QuantityNormal = 0
                }
                else {
                    chickenPiece.QuantitySpicy = 0
                    chickenPiece.QuantityNormal = chickenPiece.QuantityDefault
                }
            }
        }
    }

    fun prepareSandwichesData() {
        // Sandwiches must be non-null here, or this throws a NullPointerException.
        for (i in Sandwiches!!) {
            i?.let { sandwiche ->
                if (sandwiche.Ingredients != null) {
                    if (sandwiche.Ingredients.isNotEmpty()) {
                        // Reset each Ingredient's price and quantity to the defaults
                        sandwiche.Ingredients.forEach { ingredient ->
                            ingredient.price = ingredient.DefaultPrice
                            ingredient.QuantityNormal = ingredient.QuantityDefault
                        }
                    }
                }

                // hasSpicy must be copied before IsSpicy is cleared on the next line. A second
                // call then reads IsSpicy as false and sets hasSpicy to false too.
                sandwiche.hasSpicy = sandwiche.IsSpicy
                sandwiche.IsSpicy = false
                // Both branches set the same values, so a sandwich always starts with
                // QuantitySpicy 0 and its whole QuantityDefault in QuantityNormal.
                if (sandwiche.hasSpicy) {
                    sandwiche.QuantitySpicy = 0
                    sandwiche.QuantityNormal = sandwiche.QuantityDefault
                }
                else {
                    sandwiche.QuantitySpicy = 0
                    sandwiche.QuantityNormal = sandwiche.QuantityDefault
                }
            }
        }
    }

    /**
     * Each list keeps the first item for every key and drops later ones. For example, ProductIDs
     * [5, 7, 5] become [5, 7]. Drinks, Sauces, Addons, Biscuits and ChickenPieces use ProductID as
     * the key, while Sides and Sandwiches use ID. The lists are cleared and refilled rather than
     * replaced, so any holder of the same list instance sees the result.
     */
    fun removeDuplicatedData(){
        if (Drinks != null) {
            // distinctBy returns a new list, so it must run before clear(). Clearing first would
            // leave nothing to copy back.
            val unique =
                Drinks!!.distinctBy { it.ProductID } // Keeps the first occurrence and removes duplicates
            Drinks?.clear()
            Drinks?.addAll(unique)
        }
        if (Sides != null) {
            val unique = Sides!!.distinctBy { it.ID }
            Sides?.clear()
            Sides?.addAll(unique)
        }
        if (Sauces != null) {
            val unique = Sauces!!.distinctBy { it.ProductID }
            Sauces?.clear()
            Sauces?.addAll(unique)
        }
        if (Addons != null) {
            // The first two logs show the same size because distinctBy does not change Addons.
            // Only the third log shows the deduplicated count.
            Log.d("Addons", "removeDuplicatedData: ${Addons?.size}")
            val unique = Addons!!.distinctBy { it.ProductID }
            Log.d("Addons", "removeDuplicatedData: ${Addons?.size}")
            Addons?.clear()
            Log.d("Addons", "removeDuplicatedData: ${unique.size}")
            Addons?.addAll(unique)
        }
        if (Biscuits != null) {
            val unique = Biscuits!!.distinctBy { it.ProductID }
            Biscuits?.clear()
            Biscuits?.addAll(unique)
        }
        if (ChickenPieces != null) {
            val unique = ChickenPieces!!.distinctBy { it.ProductID }
            ChickenPieces?.clear()
            ChickenPieces?.addAll(unique)
        }
        if (Sandwiches != null) {
            val unique = Sandwiches!!.distinctBy { it.ID }

            Sandwiches?.clear()
            Sandwiches?.addAll(unique)
        }
    }

}
