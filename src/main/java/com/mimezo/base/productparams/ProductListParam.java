package com.mimezo.base.productparams;

/**
 * One option of the product list filter. The server sends key and value; the list screens set
 * id, text, type (the filter group), position (its index in the flat option list) and select.
 */
public class ProductListParam implements IProductListFilterParam {
    private String id;
    private String key;
    private String value;
    private String text;
    private int type;
    private int position;
    private boolean select;
    private boolean allOptions;
    private boolean show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isAllOptions() {
        return allOptions;
    }

    public void setAllOptions(boolean allOptions) {
        this.allOptions = allOptions;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
