/*
 * Turns a JSON object whose keys are capital letters into a BrandLetterNavigationResultBean for an
 * A–Z brand index. It walks LETTER_ZP310 in order and builds a Brand from each element of each
 * letter's array. Each brand goes into a flat list and into a per-letter group, and the code then
 * computes where each letter's first brand sits in the flat list. Null input returns null. Any
 * other failure is caught and printed, and the bean comes back with none of its setters called,
 * because those calls come only at the end.
 */
package com.jalrirex.luxurystore.net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrirex.luxurystore.beans.Brand;
import com.jalrirex.luxurystore.beans.BrandLetterNavigationResultBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCustomConverterFactory {
    /**
     * The order of this array sets the order of the flat brand list, A first and Z last; "#" is
     * listed but skipped.
     */
    private static final String[] LETTER_ZP310 = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * ZP310品牌字母导航-数据转换
     */
    public static BrandLetterNavigationResultBean parseLetterNavigationForZP310(JsonObject responseValue) {
        if (responseValue == null) { return null; }
        BrandLetterNavigationResultBean letterNavigationResultBean = new BrandLetterNavigationResultBean();
        List<Brand> mBrands = new ArrayList<>();//所有品牌一维数组

        // 分组，Map：key：字母A-Z，value：该字母下所有品牌ProductBrand
        Map<String, List<Brand>> mBrandsGroupByFirstName = new HashMap<>(16);
        // Map：key：字母A-Z，value：该字母第一个品牌在所有品牌中的偏移量，即存储各分组首位元素的偏移量
        Map<String, Integer> mBrandsFirstNamePosition = new HashMap<>(16);
        List<String> mBrandsFirstName = new ArrayList<>();//所有品牌名首字首字符
        List<Integer> mBrandsPosition = new ArrayList<>();
        try {
            for (String str : LETTER_ZP310) {
                if ("#".equals(str)) { continue; }
                // A missing letter key yields null here, and that letter is skipped.
                JsonArray brandArray = responseValue.getAsJsonArray(str);
                if (brandArray == null) { continue; }
                for (int i = 0; i < brandArray.size(); i++) {
                    JsonObject brandObject = (JsonObject) brandArray.get(i);
                    // If a brand lacks brandId, brandName or brandNameSecond, the value is null or
                    // JSON null, and the call throws. That ends the whole conversion in the catch
                    // below.
                    String brandId = brandObject.get("brandId").getAsString();
                    String brandName = brandObject.get("brandName").getAsString();
                    String brandNameSecond = brandObject.get("brandNameSecond").getAsString();
                    Brand productBrand = new Brand(brandId, brandName, brandNameSecond, str);
                    mBrands.add(productBrand);
                    //品牌首字母分组
                    if (mBrandsFirstName.contains(str)) {
                        mBrandsGroupByFirstName.get(str).add(productBrand);
                    } else {
                        mBrandsFirstName.add(str);
                        List<Brand> temp = new ArrayList<>();
                        temp.add(productBrand);
                        mBrandsGroupByFirstName.put(str, temp);
                    }
                }
            }
            //获取品牌各个分组的首位元素在所有品牌中的位置，不算"#"
            Collections.sort(mBrandsFirstName); //先排序
            // Worked example: A has 2 brands, C has 3 and D has 1, giving offsets A=0, C=2 and
            // D=5, which are the indices of each group's first brand in mBrands. mBrandsPosition
            // holds the same offsets as a list parallel to mBrandsFirstName.
            int position = 0;
            for (int i = 0; i < mBrandsFirstName.size(); i++) {
                //便于快速定位，遍历后存储各分组首位元素的偏移量
                mBrandsFirstNamePosition.put(mBrandsFirstName.get(i), position);
                mBrandsPosition.add(position);
                position += mBrandsGroupByFirstName.get(mBrandsFirstName.get(i)).size();
            }
            letterNavigationResultBean.setmBrands(mBrands);
            letterNavigationResultBean.setmBrandsPosition(mBrandsPosition);
            letterNavigationResultBean.setmBrandsFirstName(mBrandsFirstName);
            letterNavigationResultBean.setmBrandsGroupByFirstName(mBrandsGroupByFirstName);
            letterNavigationResultBean.setmBrandsFirstNamePosition(mBrandsFirstNamePosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return letterNavigationResultBean;
    }
}
