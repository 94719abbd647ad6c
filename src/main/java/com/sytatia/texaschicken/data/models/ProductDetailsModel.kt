package com.sytatia.texaschicken.data.models

import com.google.gson.annotations.SerializedName

import android.util.Log
import java.io.Serializable

data class ProductDetailsModel(
    @SerializedName("IsCustomizeable") var isCustomizeable:Boolean = false,
    var detailsIsVisible: Boolean = false,
    @SerializedName("Biscuits") val biscuits: ArrayList<Biscuit>?,
    @SerializedName("Calories") val calories: String,
    @SerializedName("ChickenPieces") val chickenPieces: ArrayList<ChickenPiece>?,
    @SerializedName("DefaultPrice") val defaultPrice: Double,
    @SerializedName("Description") val description: String,
    val Desserts: Any?,
    @SerializedName("Drinks") val drinks: ArrayList<Drink>?,
    val ID: Int,
    @SerializedName("ComboID") val comboID: Int,
    @SerializedName("IsSpicy") var isSpicy: Boolean,
    var hasSpicy: Boolean,
    val IsLto: Boolean,
    val LTOName: String,
    @SerializedName("ImagePath") val imagePath: String,
    val ItemType: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("ComboName") val comboName: String,
    @SerializedName("Total") val total: String,
    @SerializedName("SizeName") val sizeName: String,
    @SerializedName("ActualCombo") val actualCombo: ProductDetailsModel,
    val ActualProduct: ProductDetailsModel,
    @SerializedName("Sandwiches") val sandwiches: ArrayList<Sandwiche>?,
    @SerializedName("Ingredients") val ingredients: ArrayList<Ingredient>?,
    @SerializedName("Sauces") var sauces: ArrayList<Sauce>?,
    @SerializedName("Addons") var addons: ArrayList<Drink>?,
    @SerializedName("Sides") val sides: ArrayList<SidesModel>?,
    @SerializedName("Sizes") var sizes: ArrayList<Size>,
    @SerializedName("QuantityNormal") var quantityNormal: Int,
    @SerializedName("QuantitySpicy") var quantitySpicy: Int,
    var isCompo: Boolean,
    var isCoupon: Boolean = false,
    var isListCoupon: Boolean = false,
    var extraPrice: Double = 0.0,
    var selectedSize: Int = 0) : Serializable {



    /**
     * quantityNormal and quantitySpicy start at 0 until prepareChickenData moves quantityDefault
     * into one of them.
     */
    data class ChickenPiece(
        @SerializedName("DefaultPrice") val defaultPrice: Double,
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        var ID: Int,
        @SerializedName("ImagePath") val imagePath: String,
        @SerializedName("Ingredients") val ingredients: List<Ingredient>,
        @SerializedName("IsDefault") val isDefault: Boolean,
        val IsLTO: Boolean,
        @SerializedName("IsSpicy") var isSpicy: Boolean,
        var hasSpicy: Boolean,

        val ItemType: Int,
        val LTOName: String,
        @SerializedName("Name") val name: String,
        @SerializedName("ProductName") val productName: String,
        @SerializedName("ProductID") val productID: Int,
        @SerializedName("QuantityDefault") val quantityDefault: Int,
        @SerializedName("QuantityMax") val quantityMax: Int,
        @SerializedName("Size") val size: Int,
        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        @SerializedName("QuantitySpicy") var quantitySpicy: Int = 0,
        var isSelected: Boolean = false
    ) : Serializable {
    }

    data class Sandwiche(
        @SerializedName("DefaultPrice") val defaultPrice: Double,
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        var ID: Int,
        @SerializedName("ImagePath") val imagePath: String,
        @SerializedName("Ingredients") val ingredients: List<Ingredient>,
        @SerializedName("IsDefault") val isDefault: Boolean,
        val IsLTO: Boolean,
        @SerializedName("IsSpicy") var isSpicy: Boolean,
        var hasSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        @SerializedName("Name") val name: String,
        @SerializedName("ProductName") val productName: String,
        @SerializedName("ProductID") val productID: Int,
        @SerializedName("QuantityDefault") var quantityDefault: Int,
        @SerializedName("QuantityMax") val quantityMax: Int,
        @SerializedName("Size") val size: Int,
        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        @SerializedName("QuantitySpicy") var quantitySpicy: Int = 0,
        var isSelected: Boolean = false
    ) : Serializable {

    }


    data class Biscuit(
        @SerializedName("DefaultPrice") val defaultPrice: Double,
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        var ID: Int,
        @SerializedName("ImagePath") val imagePath: String,
        @SerializedName("Ingredients") val ingredients: List<Ingredient>,
        @SerializedName("IsDefault") var isDefault: Boolean,
        val IsLTO: Boolean,
        @SerializedName("IsSpicy") val isSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        @SerializedName("Name") val name: String,
        @SerializedName("ProductName") val productName: String,
        @SerializedName("Total") val total: String,
        @SerializedName("ProductID") val productID: Int,
        @SerializedName("QuantityDefault") val quantityDefault: Int,
        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        @SerializedName("QuantityMax") val quantityMax: Int,
        @SerializedName("Size") val size: Int,
        var isSelected: Boolean = false

    ) : Serializable {
    }

    /**
     * sizeID takes this ingredient's own ID unless one is passed in.
     */
    data class Ingredient(
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        val ID: Int,

        val IngredientID: Int,
        @SerializedName("SizeID") var sizeID:  Int = ID,
        @SerializedName("ImagePath") val imagePath: String,
        @SerializedName("Name") val name: String,
        @SerializedName("IngredientName") val ingredientName: String,
        @SerializedName("Total") val total: String,

        @SerializedName("DefaultPrice") var defaultPrice: Double,
        var price: Double = 0.0,
        var localTotalPrice: Double = 0.0,

        @SerializedName("QuantityDefault") var quantityDefault: Int,
        @SerializedName("QuantityMax") val quantityMax: Int,

        @SerializedName("QuantityNormal") var quantityNormal: Int
    ) : Serializable


    data class Sauce(
        @SerializedName("DefaultPrice") val defaultPrice: Double,
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        var ID: Int,
        @SerializedName("ImagePath") val imagePath: String,
        val Ingridents: List<Any>,
        @SerializedName("IsDefault") val isDefault: Boolean,
        val IsLTO: Boolean,
        @SerializedName("IsSpicy") val isSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        @SerializedName("Name") val name: String,
        @SerializedName("ProductName") val productName: String,
        @SerializedName("Total") val total: String,
        @SerializedName("ProductID") val productID: Int,
        @SerializedName("QuantityDefault") var quantityDefault: Int,
        @SerializedName("QuantityMax") val quantityMax: Int,
        @SerializedName("Size") val size: Int,
        @SerializedName("Price") var price: Double,

        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        var localTotalPrice: Double = 0.0
    ) : Serializable

    data class Drink(
        @SerializedName("DefaultPrice") var defaultPrice: Double,
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        var ID: Int,
        @SerializedName("Price") var price: Double = 0.0,
        @SerializedName("ImagePath") val imagePath: String,
        val Ingridents: List<Any>,
        @SerializedName("IsDefault") val isDefault: Boolean,
        val IsLTO: Boolean,
        @SerializedName("IsSpicy") val isSpicy: Boolean,
        val ItemType: Int,
        val LTOName: String,
        @SerializedName("Name") val name: String,
        @SerializedName("ProductName") val productName: String,
        @SerializedName("Total") val total: String,
        @SerializedName("ProductID") val productID: Int,
        @SerializedName("QuantityDefault") var quantityDefault: Int,
        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        @SerializedName("QuantityMax") val quantityMax: Int,
        @SerializedName("Size") val size: Int,
        var localTotalPrice: Double = 0.0

    ) : Serializable

    data class SidesModel(
        @SerializedName("Description") val description: String,
        val DisplayOrder: Int,
        val ID: Int,
        @SerializedName("ProductID") val productID: Int,
        @SerializedName("ImagePath") val imagePath: String,
        @SerializedName("Name") val name: String,
        @SerializedName("Price") var price: Double,
        @SerializedName("Total") val total: String,
        @SerializedName("ProductName") val productName: String,
        @SerializedName("DefaultPrice") val defaultPrice: Double,
        @SerializedName("QuantityDefault") var quantityDefault: Int,
        @SerializedName("QuantityMax") val quantityMax: Int,

        @SerializedName("QuantityNormal") var quantityNormal: Int = 0,
        var localTotalPrice: Double = 0.0
    ) : Serializable

    /**
     * Holds the default and maximum quantities for each category at one size, along with that
     * size's defaultPrice.
     */
    data class Size(
        val BiscuitsQuantityDefault: Int,
        @SerializedName("BiscuitsQuantityMax") val biscuitsQuantityMax: Int,
        val ChickenPiecesQuantityDefault: Int,
        @SerializedName("ChickenPiecesQuantityMax") val chickenPiecesQuantityMax: Int,
        val DessertsQuantityDefault: Int,
        val DessertsQuantityMax: Int,
        val DisplayOrder: Int,
        @SerializedName("DrinksQuantityDefault") val drinksQuantityDefault: Int,
        @SerializedName("DrinksQuantityMax") val drinksQuantityMax: Int,
        val ID: Int,
        @SerializedName("IsDefault") var isDefault: Boolean,
        @SerializedName("Name") val name: String,
        @SerializedName("DefaultPrice") val defaultPrice: Double,

        val SandwishsQuantityDefault: Int,
        @SerializedName("SandwishsQuantityMax") val sandwishsQuantityMax: Int,
        @SerializedName("SaucesQuantityDefault") val saucesQuantityDefault: Int,
        @SerializedName("SaucesQuantityMax") val saucesQuantityMax: Int,
        @SerializedName("SidesQuantityDefault") val sidesQuantityDefault: Int,
        @SerializedName("SidesQuantityMax") val sidesQuantityMax: Int,
        @SerializedName("AddOnQuantityMax") val addOnQuantityMax: Int,
        @SerializedName("AddOnQuantityDefault") val addOnQuantityDefault: Int
    ) : Serializable

    // for resetting sauces , addons .. to their default quantities
    fun prepareSaucesData() {
        // Does nothing when sauces is null. Otherwise each sauce's quantityNormal is set back to
        // quantityDefault, changing the list items in place.
        this?.sauces?.let {
            for (i in sauces!!) {
                i.quantityNormal = i.quantityDefault
            }
        }
    }

    /**
     * Does nothing when addons is null. Otherwise each add-on's quantityNormal is set back to its
     * quantityDefault.
     */
    fun prepareAddonsData() {
        this?.addons?.let {
            for (i in addons!!) {
                i.quantityNormal = i.quantityDefault
            }
        }
    }

    /**
     * A null sides list is skipped, and each side's quantityNormal returns to its quantityDefault.
     */
    fun prepareSidesData() {
        this?.sides?.let {
            for (i in sides ?: arrayListOf()) {
                i.quantityNormal = i.quantityDefault
            }
        }
    }

    // Resets ingredients to quantityNormal = quantityDefault and price = DefaultPrice (original price)
    fun prepareChickenData() {
        // chickenPieces must be non-null here, or this throws a NullPointerException before any
        // piece is reset.
        for (i in chickenPieces!!) {
            i?.let { chickenPiece ->
                if (chickenPiece.ingredients.isNotEmpty()) {
                    // Reset each Ingredient's price and quantity to the defaults
                    chickenPiece.ingredients.forEach { ingredient ->
                        ingredient.price = ingredient.defaultPrice
                        ingredient.quantityNormal =ingredient.quantityDefault
                    }
                }
                // The default quantity goes to one column only. A spicy piece with quantityDefault
                // 3 ends with quantitySpicy 3 and quantityNormal 0; a non-spicy one ends with
                // quantitySpicy 0 and quantityNormal 3.
                chickenPiece.hasSpicy = chickenPiece.isSpicy
                if (chickenPiece.hasSpicy) {
                    chickenPiece.quantitySpicy = chickenPiece.quantityDefault
                    chickenPiece.quantityNormal = 0
                }
                else {
                    chickenPiece.quantitySpicy = 0
                    chickenPiece.quantityNormal = chickenPiece.quantityDefault
                }
            }
        }
    }

    fun prepareSandwichesData() {
        // sandwiches must be non-null here, or this throws a NullPointerException.
        for (i in sandwiches!!) {
            i?.let { sandwiche ->
                if (sandwiche.ingredients != null) {
                    if (sandwiche.ingredients.isNotEmpty()) {
                        // Reset each Ingredient's price and quantity to the defaults
                        sandwiche.ingredients.forEach { ingredient ->
                            ingredient.price = ingredient.defaultPrice
                            ingredient.quantityNormal = ingredient.quantityDefault
                        }
                    }
                }

                // hasSpicy must be copied before isSpicy is cleared on the next line. A second
                // call reads isSpicy as false, so hasSpicy keeps what it already holds.
                sandwiche.hasSpicy = sandwiche.hasSpicy || sandwiche.isSpicy
                sandwiche.isSpicy = false
                // Both branches set the same values, so a sandwich always starts with
                // quantitySpicy 0 and its whole quantityDefault in quantityNormal.
                if (sandwiche.hasSpicy) {
                    sandwiche.quantitySpicy = 0
                    sandwiche.quantityNormal = sandwiche.quantityDefault
                }
                else {
                    sandwiche.quantitySpicy = 0
                    sandwiche.quantityNormal = sandwiche.quantityDefault
                }
            }
        }
    }

    /**
     * Each list keeps the first item for every key and drops later ones. For example, ProductIDs
     * [5, 7, 5] become [5, 7]. drinks, sauces, addons, biscuits and chickenPieces use productID as
     * the key, while sides and sandwiches use ID. The lists are cleared and refilled rather than
     * replaced, so any holder of the same list instance sees the result.
     */
    fun removeDuplicatedData(){
        if (drinks != null) {
            // distinctBy returns a new list, so it must run before clear(). Clearing first would
            // leave nothing to copy back.
            val unique =
                drinks!!.distinctBy { it.productID } // Keeps the first occurrence and removes duplicates
            drinks?.clear()
            drinks?.addAll(unique)
        }
        if (sides != null) {
            val unique = sides!!.distinctBy { it.ID }
            sides?.clear()
            sides?.addAll(unique)
        }
        if (sauces != null) {
            val unique = sauces!!.distinctBy { it.productID }
            sauces?.clear()
            sauces?.addAll(unique)
        }
        if (addons != null) {
            // The first two logs show the same size because distinctBy does not change addons.
            // Only the third log shows the deduplicated count.
            Log.d("Addons", "removeDuplicatedData: ${addons?.size}")
            val unique = addons!!.distinctBy { it.productID }
            Log.d("Addons", "removeDuplicatedData: ${addons?.size}")
            addons?.clear()
            Log.d("Addons", "removeDuplicatedData: ${unique.size}")
            addons?.addAll(unique)
        }
        if (biscuits != null) {
            val unique = biscuits!!.distinctBy { it.productID }
            biscuits?.clear()
            biscuits?.addAll(unique)
        }
        if (chickenPieces != null) {
            val unique = chickenPieces!!.distinctBy { it.productID }
            chickenPieces?.clear()
            chickenPieces?.addAll(unique)
        }
        if (sandwiches != null) {
            val unique = sandwiches!!.distinctBy { it.ID }

            sandwiches?.clear()
            sandwiches?.addAll(unique)
        }
    }

}
