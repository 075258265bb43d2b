package lib.picker.city.ui.kit.model;

import java.io.Serializable;

/** A city row of the picker's database: its name, index letter (the list's group), pinyin, code and abbreviation. */
public class SearchItem implements Serializable {
    public String name;
    public String letter;
    public String pinyin;
    public String cityCode;
    public String abbreviation;
    public String value;
    public boolean checked;
}
