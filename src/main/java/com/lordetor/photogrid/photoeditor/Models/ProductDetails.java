/*
 * Holds one product entry: its texts, identifiers, a display flag, a priority, and the colours,
 * positions, font settings and rotation for each text element. Every value except Priority and
 * Is_Show is kept as a String, and nothing here parses or validates it. An instance is built in
 * one of two ways: empty through the no-argument constructor and then filled, or all at once
 * through the 39-argument constructor. Because every field is public, a caller can read or write a
 * field directly or go through its getter and setter. Either way it reaches the same storage.
 */
package com.lordetor.photogrid.photoeditor.Models;

/**
 * No equals or hashCode is declared, so two instances with identical values are still unequal
 * under equals, and a hash-based collection treats them as different keys.
 */
public class ProductDetails {
    /**
     * Colours, coordinates and texts stay in the form they were given. Turning them into numbers
     * or colour values is the caller's job, and a malformed value fails there, not here.
     */
    public String BackgroundImg;
    public String BtnTxtColor;
    public String Btncolor;
    public String Heading;
    public String Description;
    /**
     * Priority is the only primitive field, so an unset priority reads as 0 and cannot be told
     * apart from an explicit 0. This class does not sort by it.
     */
    public int Priority;
    public String Name;
    public String Product_Id;
    public String Discount_offer;
    /**
     * Is_Show is a boxed Boolean and has three states: true, false and null. Unboxing null, as in
     * if (p.getIs_Show()), throws NullPointerException, while Boolean.TRUE.equals(p.getIs_Show())
     * treats null as false.
     */
    public Boolean Is_Show;
    public String Btn_txt;
    /**
     * btnX and btnY are lower-case, unlike most of the fields in this group. Their setters and the
     * constructor therefore need this. to reach them.
     */
    public String btnX;
    public String btnY;

    public String getBackgroundImg() {
        return BackgroundImg;
    }

    public String getBtnTxtColor() {
        return BtnTxtColor;
    }

    public String getBtnX() {
        return btnX;
    }

    public String getBtnY() {
        return btnY;
    }

    public String getBtn_txt() {
        return Btn_txt;
    }

    public String getBtncolor() {
        return Btncolor;
    }

    /**
     * The field read here is declared further down the class. Java allows a method body to use a
     * field declared after it.
     */
    public String getCurrencyX() {
        return CurrencyX;
    }

    public String getCurrencyY() {
        return CurrencyY;
    }

    public String getCurrencybg() {
        return Currencybg;
    }

    public String getCurrencyfontcolr() {
        return Currencyfontcolr;
    }

    public String getCurrencyfontsize() {
        return Currencyfontsize;
    }

    public String getCurrencyfontstyle() {
        return Currencyfontstyle;
    }

    public String getCurrencyrotation() {
        return Currencyrotation;
    }

    public String getDescription() {
        return Description;
    }

    public String getDescriptionX() {
        return descriptionX;
    }

    public String getDescriptionY() {
        return descriptionY;
    }

    public String getDescriptionbgcolor() {
        return descriptionbgcolor;
    }

    public String getDescriptiontxtcolr() {
        return descriptiontxtcolr;
    }

    public String getDiscountX() {
        return discountX;
    }

    public String getDiscountY() {
        return discountY;
    }

    public String getDiscount_offer() {
        return Discount_offer;
    }

    public String getDiscountbgcolor() {
        return discountbgcolor;
    }

    public String getDiscounttxtcolor() {
        return discounttxtcolor;
    }

    public String getHeading() {
        return Heading;
    }

    public String getHeadingX() {
        return HeadingX;
    }

    public String getHeadingY() {
        return HeadingY;
    }

    public String getHeadingbgcolor() {
        return Headingbgcolor;
    }

    public String getHeadingtxtcolr() {
        return Headingtxtcolr;
    }

    /**
     * The boxed value comes back unchanged, null included, so callers must handle the null case
     * before unboxing.
     */
    public Boolean getIs_Show() {
        return Is_Show;
    }

    public String getName() {
        return Name;
    }

    public String getPriceX() {
        return PriceX;
    }

    public String getPriceY() {
        return PriceY;
    }

    public String getPricebg() {
        return Pricebg;
    }

    public String getPricefontcolr() {
        return Pricefontcolr;
    }

    public String getPricefontsize() {
        return Pricefontsize;
    }

    public String getPricefontstyle() {
        return Pricefontstyle;
    }

    public String getPricerotation() {
        return Pricerotation;
    }

    /**
     * The result is 0 both for an instance from the no-argument constructor and for one set
     * explicitly to 0.
     */
    public int getPriority() {
        return Priority;
    }

    public String getProduct_Id() {
        return Product_Id;
    }

    /**
     * Each setter stores the reference it is given without checks. Passing null clears the field,
     * and a later set simply replaces the earlier value.
     */
    public void setBackgroundImg(String backgroundImg) {
        BackgroundImg = backgroundImg;
    }

    public void setBtnTxtColor(String btnTxtColor) {
        BtnTxtColor = btnTxtColor;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it, btnX = btnX
     * would assign the parameter to itself and leave the field null.
     */
    public void setBtnX(String btnX) {
        this.btnX = btnX;
    }

    public void setBtnY(String btnY) {
        this.btnY = btnY;
    }

    public void setBtn_txt(String btn_txt) {
        Btn_txt = btn_txt;
    }

    public void setBtncolor(String btncolor) {
        Btncolor = btncolor;
    }

    public void setCurrencyX(String currencyX) {
        CurrencyX = currencyX;
    }

    public void setCurrencyY(String currencyY) {
        CurrencyY = currencyY;
    }

    public void setCurrencybg(String currencybg) {
        Currencybg = currencybg;
    }

    public void setCurrencyfontcolr(String currencyfontcolr) {
        Currencyfontcolr = currencyfontcolr;
    }

    public void setCurrencyfontsize(String currencyfontsize) {
        Currencyfontsize = currencyfontsize;
    }

    public void setCurrencyfontstyle(String currencyfontstyle) {
        Currencyfontstyle = currencyfontstyle;
    }

    public void setCurrencyrotation(String currencyrotation) {
        Currencyrotation = currencyrotation;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * As with btnX, the parameter shadows the field, so this. is what makes the assignment reach
     * the object.
     */
    public void setDescriptionX(String descriptionX) {
        this.descriptionX = descriptionX;
    }

    public void setDescriptionY(String descriptionY) {
        this.descriptionY = descriptionY;
    }

    public void setDescriptionbgcolor(String descriptionbgcolor) {
        this.descriptionbgcolor = descriptionbgcolor;
    }

    public void setDescriptiontxtcolr(String descriptiontxtcolr) {
        this.descriptiontxtcolr = descriptiontxtcolr;
    }

    public void setDiscountX(String discountX) {
        this.discountX = discountX;
    }

    public void setDiscountY(String discountY) {
        this.discountY = discountY;
    }

    public void setDiscount_offer(String discount_offer) {
        Discount_offer = discount_offer;
    }

    public void setDiscountbgcolor(String discountbgcolor) {
        this.discountbgcolor = discountbgcolor;
    }

    public void setDiscounttxtcolor(String discounttxtcolor) {
        this.discounttxtcolor = discounttxtcolor;
    }

    public void setHeading(String heading) {
        Heading = heading;
    }

    public void setHeadingX(String headingX) {
        HeadingX = headingX;
    }

    public void setHeadingY(String headingY) {
        HeadingY = headingY;
    }

    public void setHeadingbgcolor(String headingbgcolor) {
        Headingbgcolor = headingbgcolor;
    }

    public void setHeadingtxtcolr(String headingtxtcolr) {
        Headingtxtcolr = headingtxtcolr;
    }

    /**
     * null is accepted and puts the flag back into its third state, so later getIs_Show() callers
     * must not unbox it blindly.
     */
    public void setIs_Show(Boolean is_Show) {
        Is_Show = is_Show;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPriceX(String priceX) {
        PriceX = priceX;
    }

    public void setPriceY(String priceY) {
        PriceY = priceY;
    }

    public void setPricebg(String pricebg) {
        Pricebg = pricebg;
    }

    public void setPricefontcolr(String pricefontcolr) {
        Pricefontcolr = pricefontcolr;
    }

    public void setPricefontsize(String pricefontsize) {
        Pricefontsize = pricefontsize;
    }

    public void setPricefontstyle(String pricefontstyle) {
        Pricefontstyle = pricefontstyle;
    }

    public void setPricerotation(String pricerotation) {
        Pricerotation = pricerotation;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public void setProduct_Id(String product_Id) {
        Product_Id = product_Id;
    }

    /**
     * The fields are grouped by element: heading, description, discount, currency and price. Each
     * group holds colours, X/Y positions and, for currency and price, font size, style and
     * rotation. All of them are Strings and stay null until assigned.
     */
    public String descriptiontxtcolr;
    public String descriptionbgcolor;
    public String descriptionX;
    public String descriptionY;
    public String discounttxtcolor;
    public String discountbgcolor;
    public String discountX;
    public String discountY;
    public String Headingtxtcolr;
    public String Headingbgcolor;
    public String HeadingX;
    public String HeadingY;
    public String CurrencyX;
    public String CurrencyY;
    public String Currencybg;
    public String Currencyfontcolr;
    public String Currencyfontsize;
    public String Currencyfontstyle;
    public String Currencyrotation;
    public String PriceX;
    public String PriceY;
    public String Pricebg;
    public String Pricefontcolr;
    public String Pricefontsize;
    public String Pricefontstyle;
    public String Pricerotation;

    /**
     * All 38 reference fields stay null and Priority stays 0, so every value must be filled in
     * afterwards through the setters or the public fields.
     */
    public ProductDetails() {

    }

    /**
     * The parameters are positional and mostly Strings, so two swapped arguments still compile.
     * Within each group the order is text colour, background colour, X, Y for heading, description
     * and discount. For currency and price it is X, Y, background, font colour, size, style,
     * rotation. For example, passing "10", "20" in the headingX and headingY slots sets HeadingX
     * to "10" and HeadingY to "20".
     */
    public ProductDetails(String backgroundImg, String btnTxtColor, String btncolor, String heading, String description, int priority, String name, String product_Id, String discount_offer, Boolean is_Show, String btn_txt, String btnX, String btnY, String headingtxtcolr, String headingbgcolor, String headingX, String headingY, String descriptiontxtcolr, String descriptionbgcolor, String descriptionX, String descriptionY, String discounttxtcolor, String discountbgcolor, String discountX, String discountY, String currencyX, String currencyY, String currencybg, String currencyfontcolr, String currencyfontsize, String currencyfontstyle, String currencyrotation, String priceX, String priceY, String pricebg, String pricefontcolr, String pricefontsize, String pricefontstyle, String pricerotation) {
        BackgroundImg = backgroundImg;
        BtnTxtColor = btnTxtColor;
        Btncolor = btncolor;
        Heading = heading;
        Description = description;
        Priority = priority;
        Name = name;
        Product_Id = product_Id;
        Discount_offer = discount_offer;
        Is_Show = is_Show;
        Btn_txt = btn_txt;
        // this. is needed because the parameter names match the fields exactly. The same applies
        // to the description and discount assignments below.
        this.btnX = btnX;
        this.btnY = btnY;
        Headingtxtcolr = headingtxtcolr;
        Headingbgcolor = headingbgcolor;
        HeadingX = headingX;
        HeadingY = headingY;
        this.descriptiontxtcolr = descriptiontxtcolr;
        this.descriptionbgcolor = descriptionbgcolor;
        this.descriptionX = descriptionX;
        this.descriptionY = descriptionY;
        this.discounttxtcolor = discounttxtcolor;
        this.discountbgcolor = discountbgcolor;
        this.discountX = discountX;
        this.discountY = discountY;
        CurrencyX = currencyX;
        CurrencyY = currencyY;
        Currencybg = currencybg;
        Currencyfontcolr = currencyfontcolr;
        Currencyfontsize = currencyfontsize;
        Currencyfontstyle = currencyfontstyle;
        Currencyrotation = currencyrotation;
        PriceX = priceX;
        PriceY = priceY;
        Pricebg = pricebg;
        Pricefontcolr = pricefontcolr;
        Pricefontsize = pricefontsize;
        Pricefontstyle = pricefontstyle;
        Pricerotation = pricerotation;
    }
}
