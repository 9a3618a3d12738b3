/*
 * Builds and keeps the state of a product-list filter panel, and turns the user's filter choices
 * into a search request body. initAndGetFilterParams flattens the server's filter trees into
 * paramList, where each item's position equals its index; it also fills a short list for the
 * collapsed panel and lookup maps keyed by type code or parent category. Selections arrive as maps
 * from type code to sets of those positions. formatHeaderValuesMap resolves them through paramList
 * into id lists on a shared SearchProductBody, which initSearchProductBody seeds from the launch
 * parameters. View callbacks are forwarded to the IProductListView given at construction.
 */
package com.jalrirex.luxurystore.main.search.presenter;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.ProductListBrandParam;
import com.mimezo.base.productparams.ProductListCategory;
import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.mimezo.base.productparams.ProductListChanelZpServParam;
import com.mimezo.base.productparams.ProductListColorParam;
import com.mimezo.base.productparams.ProductListEndCategoryParam;
import com.mimezo.base.productparams.ProductListGenderParam;
import com.mimezo.base.productparams.ProductListJsonParam;
import com.mimezo.base.productparams.ProductListParam;
import com.mimezo.base.productparams.ProductListPriceParam;
import com.mimezo.base.productparams.ProductListPromotionParam;
import com.mimezo.base.productparams.ProductListSizeParam;
import com.mimezo.base.productparams.ProductListTextureParam;
import com.mimezo.base.productparams.SearchProductParams;
import com.mimezo.base.utils.GsonUtil;
import com.mimezo.base.utils.StringUtil;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.ProductListFooterParam;
import com.jalrirex.luxurystore.beans.ProductListHeaderParam;
import com.jalrirex.luxurystore.beans.ProductListPriceInputParam;
import com.jalrirex.luxurystore.beans.SearchProductBody;
import com.jalrirex.luxurystore.beans.SearchProductFormatResult;
import com.jalrirex.luxurystore.main.search.view.IProductListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncParamDelegate implements ISyncParam {

    /**
     * Number of entries shown in the collapsed panel for the type, delivery, gender, texture, size
     * and color groups, and the count above which their header arrow is shown.
     */
    public static final int MAX_COUNT = 3;

    /**
     * Id of a promotion entry that is treated as the all-options entry, and the id given to each
     * synthetic "全部" second-level category.
     */
    public static final String ID_ITEM_ALL = "0";

    /**
     * 全部分类时总的最大显示数量
     */
    private static final int MAX_COUNT_ALL_CLASSIFY_BRAND = 21;

    /**
     * 查看所有品牌时每个品牌分类中的最大显示数量
     */
    public static final int MAX_COUNT_CLASSIFY_BRAND = 6;

    private final IProductListView baseView;

    /**
     * 所有item
     */
    private final List<ProductListParam> paramList = new ArrayList<>();

    /**
     * 分类1级和2级组装成一个list
     */
    private final List<IProductListFilterParam> classifyParamList = new ArrayList<>();

    /**
     * 分类品牌list
     */
    private final List<ProductListBrandParam> brandParamList = new ArrayList<>();

    /**
     * 未展开时显示的item
     */
    private final List<IProductListFilterParam> paramShowList = new ArrayList<>();

    /**
     * Every valid promotion entry, with no count limit.
     */
    private final List<ProductListPromotionParam> promotionParamList = new ArrayList<>();

    /**
     * 临时缓存（在筛选，重置时缓存）
     */
    private final Map<Integer, Boolean> tmpCacheMap = new ArrayMap<>();

    /**
     * 最终缓存（在确定时缓存）
     */
    private final Map<Integer, Boolean> cacheMap = new ArrayMap<>();

    /**
     * 最终选择的所有item
     */
    private final Map<Integer, Map<Integer, String>> headerValuesMap = new ArrayMap<>();

    /**
     * Entries grouped by type code (9 type, 0 delivery, 8 promotion, 6 gender, 7 texture, 2 brand,
     * 3 category, 1 price, 5 size, 4 color). The map is created lazily, so it stays null until the
     * first entry is added.
     */
    private Map<Integer, List<IProductListFilterParam>> allFilterMap;

    /**
     * Second-level categories grouped by their parent category id, with each parent's all-options
     * entry first. The map is created lazily.
     */
    private Map<Integer, List<ProductListCategory>> classifyFilterMap;

    /**
     * Category roots keyed by their own category id, created lazily.
     */
    private Map<Integer, ProductListCategoryRoot> classifyFilterRootMap;

    /**
     * Category ids from the launch parameters. They are kept after clearInitSearchProductBody so
     * that formatHeaderValuesMap can put them back when the user has no category selection.
     */
    private String[] cids;

    private String[] bids;

    private String[] genders;

    /**
     * One body reused across every call, so each method edits the same lists that the others read.
     */
    private SearchProductBody searchProductBody;
    /**
     * Reused and returned by each formatHeaderValuesMap call, so callers share a single instance.
     */
    private SearchProductFormatResult searchProductFormatResult;

    SyncParamDelegate(IProductListView view) {
        baseView = view;
    }

    @Override
    public String initSearchProductBody() {

        SearchProductParams searchProductParams = baseView.getSearchProductParams();

        String chnlProm = searchProductParams.getPromotionId();
        String initCategory = searchProductParams.getCid();
        String initBrand = searchProductParams.getBrandid();
        String initGender = searchProductParams.getGender();

        if (searchProductBody == null) {
            searchProductBody = new SearchProductBody();
        }

        if (!TextUtils.isEmpty(chnlProm)) {

            // A promotion id in the launch parameters marks the filter tab as selected before the
            // body is built.
            baseView.setFilterTabSelected(true);

            String[] chnlPromArray = chnlProm.split(",");
            List<String> thisChnlProm = searchProductBody.getPromotion();
            searchProductBody.setPromotion(initParams(chnlPromArray, thisChnlProm));
        }

        if (!TextUtils.isEmpty(initCategory)) {

            // The split arrays are kept in fields, not only merged into the body, because later
            // calls rely on them.
            cids = initCategory.split(",");
            List<String> thisCate = searchProductBody.getCid();
            searchProductBody.setCid(initParams(cids, thisCate));

        }

        if (!TextUtils.isEmpty(initBrand)) {

            bids = initBrand.split(",");
            List<String> thisBrand = searchProductBody.getBrandid();
            searchProductBody.setBrandid(initParams(bids, thisBrand));
        }

        if (!TextUtils.isEmpty(initGender)) {

            genders = initGender.split(",");
            List<String> thisGender = searchProductBody.getGender();
            searchProductBody.setGender(initParams(genders, thisGender));
        }

        return GsonUtil.objectToJson(searchProductBody);
    }

    /**
     * Returns null only for a null array. An empty or null list receives the whole array,
     * duplicates included; otherwise only missing keys are appended. For example, list [a] and
     * array {a, b} give [a, b]. The list instance passed in is edited and returned.
     */
    private List<String> initParams(String[] array, List<String> list) {
        if (array == null) {
            return null;
        }
        if (list == null) {
            list = new ArrayList<>();
        }

        if (list.size() == 0) {
            Collections.addAll(list, array);
        } else {
            for (String key : array) {
                if (!list.contains(key)) {
                    list.add(key);
                }
            }
        }
        return list;
    }

    @Override
    public void clearInitSearchProductBody() {
        if (searchProductBody == null) {
            return;
        }
        List<String> list = searchProductBody.getCid();
        if (cids != null && list != null) {
            list.clear();
            searchProductBody.setCid(list);
        }

        List<String> bids = searchProductBody.getBrandid();
        if (this.bids != null && bids != null) {
            bids.clear();
            searchProductBody.setBrandid(bids);
        }

        List<String> ages = searchProductBody.getGender();
        if (this.genders != null && ages != null) {
            ages.clear();
            searchProductBody.setGender(ages);
        }
    }

    @Override
    public SearchProductFormatResult formatHeaderValuesMap(Map<Integer, Map<Integer, String>> headerValuesMap) {
        if (headerValuesMap == null) {
            return null;
        }
        if (searchProductBody == null) {
            searchProductBody = new SearchProductBody();
        }
        if (searchProductFormatResult == null) {
            searchProductFormatResult = new SearchProductFormatResult();
        }

        List<String> thisChannelTypeList = searchProductBody.getChnlType();
        // Each type code maps to one body field. A type with no selection leaves the field null,
        // because mapToList returns null for a missing or empty map.
        searchProductBody.setChnlType(mapToList(thisChannelTypeList, headerValuesMap.get(9)));

        List<String> thisDeliverIdList = searchProductBody.getChnlProm();
        searchProductBody.setChnlProm(mapToList(thisDeliverIdList, headerValuesMap.get(0)));

        List<String> thisBrandIdList = searchProductBody.getBrandid();
        searchProductBody.setBrandid(mapToList(thisBrandIdList, headerValuesMap.get(2)));

        List<String> thisCateIdList = searchProductBody.getCid();
        searchProductBody.setCid(mapToList(thisCateIdList, headerValuesMap.get(3)));

        List<String> thisColorIdList = searchProductBody.getColorid();
        searchProductBody.setColorid(mapToList(thisColorIdList, headerValuesMap.get(4)));

        List<String> thisSizeIdList = searchProductBody.getSize();
        searchProductBody.setSize(mapToList(thisSizeIdList, headerValuesMap.get(5)));

        List<String> thisGenderList = searchProductBody.getGender();
        searchProductBody.setGender(mapToList(thisGenderList, headerValuesMap.get(6)));

        List<String> thisTextureList = searchProductBody.getTexture();
        searchProductBody.setTexture(mapToList(thisTextureList, headerValuesMap.get(7)));

        List<String> thisPromotionList = searchProductBody.getPromotion();
        searchProductBody.setPromotion(mapToList(thisPromotionList, headerValuesMap.get(8)));

        SearchProductParams searchProductParams = baseView.getSearchProductParams();
        String pricestart = searchProductParams.getPricestart();
        String priceend = searchProductParams.getPriceend();
        // Range entries are applied only when no explicit start or end price was passed in.
        // Otherwise the price list is set to null and the explicit bounds appear only in the JSON
        // built below.
        if (TextUtils.isEmpty(pricestart) && TextUtils.isEmpty(priceend)) {

            List<String> thisPriceList = searchProductBody.getPrice();
            searchProductBody.setPrice(mapToList(thisPriceList, headerValuesMap.get(1)));

        } else {
            //传入了最高最低价格，就清空价格阶梯
            searchProductBody.setPrice(null);
        }

        // 初始传入的条件一直加进去
        if (searchProductBody.getCid() == null && cids != null) {
            // Only a null list is refilled. For example, after clearInitSearchProductBody, a
            // launch cid "5" with no category selection gives a null cid list from mapToList, so
            // it is restored to [5]. If category positions are selected, their ids replace it
            // instead.
            searchProductBody.setCid(initParams(cids, null));
        }
        if (searchProductBody.getBrandid() == null && bids != null) {
            searchProductBody.setBrandid(initParams(bids, null));
        }
        if (searchProductBody.getGender() == null && genders != null) {
            searchProductBody.setGender(initParams(genders, null));
        }

        // Removing through the iterator is required here; calling remove on the map during the
        // loop would invalidate the iteration.
        Iterator<Map.Entry<Integer, Boolean>> tmpCacheIterator = tmpCacheMap.entrySet().iterator();
        while (tmpCacheIterator.hasNext()) {
            Map.Entry<Integer, Boolean> item = tmpCacheIterator.next();
            boolean cache = item.getValue();
            if (!cache) {
                tmpCacheIterator.remove();
            }
        }

        Iterator<Map.Entry<Integer, Boolean>> cacheIterator = cacheMap.entrySet().iterator();
        while (cacheIterator.hasNext()) {
            boolean cache = cacheIterator.next().getValue();
            if (!cache) {
                cacheIterator.remove();
            }
        }

        // Flat copy of the request values, with lists joined by commas, stored as the sensor data
        // properties of the result.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("chnlProm", StringUtil.getStringForArray(searchProductBody.getChnlProm(), ","));
            jsonObject.put("price", StringUtil.getStringForArray(searchProductBody.getPrice(), ","));
            jsonObject.put("brandid", StringUtil.getStringForArray(searchProductBody.getBrandid(), ","));
            jsonObject.put("cid", StringUtil.getStringForArray(searchProductBody.getCid(), ","));
            jsonObject.put("colorid", StringUtil.getStringForArray(searchProductBody.getColorid(), ","));
            jsonObject.put("size", StringUtil.getStringForArray(searchProductBody.getSize(), ","));
            jsonObject.put("gender", StringUtil.getStringForArray(searchProductBody.getGender(), ","));
            jsonObject.put("texture", StringUtil.getStringForArray(searchProductBody.getTexture(), ","));
            jsonObject.put("promotion", StringUtil.getStringForArray(searchProductBody.getPromotion(), ","));

            if (!TextUtils.isEmpty(pricestart)) {
                jsonObject.put("pricestart", pricestart);
                // Alongside the raw text, the bound is stored as a BigDecimal built from the same
                // string.
                jsonObject.put("newpricestart", new BigDecimal(pricestart));

            }
            if (!TextUtils.isEmpty(priceend)) {
                jsonObject.put("priceend", priceend);
                jsonObject.put("newpriceend", new BigDecimal(priceend));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        searchProductFormatResult.setRequestParam(GsonUtil.objectToJson(searchProductBody));
        searchProductFormatResult.setSensorDataProperties(jsonObject);

        return searchProductFormatResult;
    }

    /**
     * Only the keys of values are used. Each key is a paramList position, and the id of that entry
     * is added. For example, {12: "…", 15: "…"} yields [id of paramList[12], id of paramList[15]].
     * An existing list is cleared and reused, so the body keeps the same instance.
     */
    private List<String> mapToList(List<String> thisValueList, Map<Integer, String> values) {

        if (values == null || values.size() == 0) {
            return null;
        }
        if (thisValueList == null) {
            thisValueList = new ArrayList<>();
        }
        thisValueList.clear();

        for (int key : values.keySet()) {
            thisValueList.add(paramList.get(key).getId());
        }
        return thisValueList;
    }

    @Override
    public List<ProductListParam> initAndGetFilterParams(GetProductSearchResult searchResultBean) {

        if (searchResultBean == null || searchResultBean.getParameter() == null) {
            return new ArrayList<>();
        }

        SearchProductParams searchProductParams = baseView.getSearchProductParams();
        if (searchProductParams.getFilterParam() != null) {
            return new ArrayList<>();
        }

        ProductListJsonParam param = searchResultBean.getParameter();
        searchProductParams.setFilterParam(param);

        // All derived state is reset before rebuilding, so positions restart at zero and stay
        // equal to paramList indexes.
        classifyParamList.clear();
        brandParamList.clear();
        promotionParamList.clear();
        paramList.clear();
        paramShowList.clear();
        tmpCacheMap.clear();
        cacheMap.clear();
        if (allFilterMap != null) {
            allFilterMap.clear();
        }
        if (classifyFilterMap != null) {
            classifyFilterMap.clear();
        }
        if (classifyFilterRootMap != null) {
            classifyFilterRootMap.clear();
        }

        // Running position counter shared by all groups. It is incremented exactly once per entry
        // added to paramList.
        int key = 0;

        List<ProductListChanelZpServParam> chnlTypeTree = param.getChnlTypeTree();
        if (chnlTypeTree != null && chnlTypeTree.size() > 0) {

            ProductListHeaderParam header = new ProductListHeaderParam(9, "类型", false, false);
            paramShowList.add(header);

            for (int i = 0; i < chnlTypeTree.size(); i++) {
                ProductListChanelZpServParam item = chnlTypeTree.get(i);
                if (item == null || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }
                String id = item.getKey();
                item.setType(9);
                item.setId(id);
                item.setText(item.getValue());
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                // The limit is checked against the source index i, so entries skipped above still
                // use up one of the first three slots.
                if (i < MAX_COUNT) {
                    paramShowList.add(item);
                }
            }
        }
        List<ProductListChanelZpServParam> chanelZpServTree = param.getChanelZpServTree();
        if (chanelZpServTree != null && chanelZpServTree.size() > 0) {

            ProductListHeaderParam header = new ProductListHeaderParam(0, "发货", false, false);
            paramShowList.add(header);

            for (int i = 0; i < chanelZpServTree.size(); i++) {
                ProductListChanelZpServParam item = chanelZpServTree.get(i);
                if (item == null || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }
                String id = item.getKey();
                item.setType(0);
                item.setId(id);
                item.setText(item.getValue());
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                if (i < MAX_COUNT) {
                    paramShowList.add(item);
                }
            }
        }
        List<ProductListPromotionParam> promotionTree = param.getPromotionTree();
        if (promotionTree != null && promotionTree.size() > 0) {

            ProductListHeaderParam header = new ProductListHeaderParam(8, "促销", false, false);
            paramShowList.add(header);

            // Used to restore the all-options promotion as selected when the current body already
            // asks for promotion "0".
            List<String> searchPromotions = null;
            if (searchProductBody != null) {
                searchPromotions = searchProductBody.getPromotion();
            }

            for (int i = 0; i < promotionTree.size(); i++) {
                ProductListPromotionParam item = promotionTree.get(i);
                if (item == null || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }
                item.setType(8);
                item.setId(item.getKey());
                item.setText(item.getValue());
                item.setPosition(key++);

                if (ID_ITEM_ALL.equals(item.getId())) {
                    item.setAllOptions(true);

                    if (searchPromotions != null && searchPromotions.contains(ID_ITEM_ALL)) {
                        item.setSelect(true);
                        cacheMap.put(item.getPosition(), true);
                        tmpCacheMap.put(item.getPosition(), true);
                    }
                }

                paramList.add(item);

                putAllFilterMap(item);

                // Every valid promotion entry goes into the collapsed list, with no MAX_COUNT
                // limit.
                paramShowList.add(item);

                promotionParamList.add(item);
            }
        }
        List<ProductListGenderParam> genderTree = param.getGenderTree();
        if (genderTree != null && genderTree.size() > 0) {

            // The arrow flag passed here is based on the raw tree size and is replaced below with
            // one based on the count of valid entries.
            ProductListHeaderParam header = new ProductListHeaderParam(6, "人群", genderTree.size() > MAX_COUNT, false);
            paramShowList.add(header);

            // Index of the header just added. It is used to drop the header when no entry
            // survives, or to put it back with the corrected arrow flag.
            int index = paramShowList.size() - 1;

            int count = 0;
            for (ProductListGenderParam item : genderTree) {

                if (item == null || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }

                item.setType(6);
                item.setId(item.getKey());
                item.setText(item.getValue());
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                count++;
                // count is only incremented for valid entries, so the first three valid entries
                // are shown whatever the nulls before them.
                if (count <= MAX_COUNT) {
                    paramShowList.add(item);
                }
            }

            if (count == 0) {
                paramShowList.remove(index);
            } else {
                header.setRightArrowShow(count > MAX_COUNT);
                paramShowList.set(index, header);
            }

        }
        List<ProductListTextureParam> textureTree = param.getTextureTree();
        if (textureTree != null && textureTree.size() > 0) {

            ProductListHeaderParam header = new ProductListHeaderParam(7, "材质", textureTree.size() > MAX_COUNT, false);
            paramShowList.add(header);

            int index = paramShowList.size() - 1;

            int count = 0;
            for (ProductListTextureParam item : textureTree) {

                if (item == null || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }

                item.setType(7);
                item.setId(item.getKey());
                item.setText(item.getValue());
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                count++;
                if (count <= MAX_COUNT) {
                    paramShowList.add(item);
                }
            }

            if (count == 0) {
                paramShowList.remove(index);
            } else {
                header.setRightArrowShow(count > MAX_COUNT);
                paramShowList.set(index, header);
            }

        }
        List<ProductListBrandParam> brandTree = param.getBrandTree();
        List<ProductListBrandParam> hotBrandTree = param.getHotBrandTree();
        // Ids of hot brands. When the list is not empty, only hot brands are visible, and only
        // they are counted toward the limits below.
        List<String> hotBrandIds = new ArrayList<>();
        if (brandTree != null && !brandTree.isEmpty()) {

            if (hotBrandTree != null && !hotBrandTree.isEmpty()) {
                for (int i = 0; i < hotBrandTree.size(); i++) {
                    hotBrandIds.add(hotBrandTree.get(i).getBrandId());
                }
            }

            ProductListHeaderParam header = new ProductListHeaderParam(2, "品牌", brandTree.size() > MAX_COUNT_CLASSIFY_BRAND, false);
            paramShowList.add(header);

            int index = paramShowList.size() - 1;

            int count = 0;
            for (int i = 0; i < brandTree.size(); i++) {
                ProductListBrandParam item = brandTree.get(i);
                // && binds tighter than ||, so an entry is skipped when it is null or when both of
                // its names are empty.
                if (item == null || TextUtils.isEmpty(item.getBrandName()) && TextUtils.isEmpty(item.getBrandNameSecond())) {
                    continue;
                }

                String id = item.getBrandId();
                item.setType(2);
                item.setText(TextUtils.isEmpty(item.getBrandName()) ? item.getBrandNameSecond() : item.getBrandName());
                item.setId(id);
                item.setPosition(key++);

                // A non-hot brand is still added to paramList and brandParamList, keeping its
                // position valid, but it is marked hidden.
                if (!hotBrandIds.isEmpty()) {

                    if (!hotBrandIds.contains(id)) {
                        item.setShow(false);
                    }
                }

                paramList.add(item);

                brandParamList.add(item);

                if (!hotBrandIds.isEmpty()) {

                    if (item.isShow()) {

                        // With count as the number of visible brands so far, the first 21 go into
                        // allFilterMap and the first 6 into the collapsed list. For example, the
                        // 8th visible brand (count 7) is put into allFilterMap but not shown.
                        if (count < MAX_COUNT_ALL_CLASSIFY_BRAND) {
                            putAllFilterMap(item);
                        }
                        if (count < MAX_COUNT_CLASSIFY_BRAND) {
                            paramShowList.add(item);
                        }

                        count++;
                    }

                } else {

                    if (count < MAX_COUNT_ALL_CLASSIFY_BRAND) {
                        putAllFilterMap(item);
                    }
                    if (count < MAX_COUNT_CLASSIFY_BRAND) {
                        paramShowList.add(item);
                    }

                    count++;
                }
            }

            if (count == 0) {
                paramShowList.remove(index);
            } else {

                if (!hotBrandIds.isEmpty()) {
                    // With hot brands, the arrow depends on how many hot ids were given, not on
                    // how many matched entries were found.
                    header.setRightArrowShow(hotBrandIds.size() > MAX_COUNT_CLASSIFY_BRAND);
                } else {
                    header.setRightArrowShow(count > MAX_COUNT_CLASSIFY_BRAND);
                }

                paramShowList.set(index, header);

                // The footer follows the shown brands and appears only when at least one brand was
                // counted.
                paramShowList.add(new ProductListFooterParam(2, "全部品牌"));
            }

        }
        List<ProductListCategoryRoot> categoryTree = param.getCategoryTree();
        List<ProductListEndCategoryParam> endCategoryTree = param.getEndCategoryTree();    //偷偷地把end分类转为原来的样子
        if (categoryTree != null && categoryTree.size() > 0) {

            ProductListHeaderParam header = new ProductListHeaderParam(3, "分类", false, false);
            paramShowList.add(header);

            int index = paramShowList.size() - 1;

            int count = 0;
            // 是否加了
            boolean flag = false;
            // Roots are counted and shown as group entries, capped at six. Their valid children go
            // into paramList and classifyFilterMap, and only the first root with valid children
            // also puts its children into classifyParamList.
            for (int i = 0; i < categoryTree.size(); i++) {
                ProductListCategoryRoot item = categoryTree.get(i);
                if (item == null || item.getChildren() == null || item.getChildren().size() <= 0) {
                    continue;
                }

                List<ProductListCategory> category2List = item.getChildren();

                //加一个头
                ProductListHeaderParam leveProductListHeaderParam = new ProductListHeaderParam(item.getCategoryId(), item.getCategoryName(), true, i == 0);
                classifyParamList.add(leveProductListHeaderParam);

                item.setType(3);
                item.setId(String.valueOf(item.getCategoryId()));
                item.setText(item.getCategoryName());

                // The root is put into allFilterMap and the root map but gets no position and is
                // not added to paramList.
                putAllFilterMap(item);

                putClassifyRootFilterMap(item.getCategoryId(), item);

                if (count < MAX_COUNT_CLASSIFY_BRAND) {
                    paramShowList.add(item);
                }

                count++;

                // Index of this root's header in classifyParamList, used to remove it if none of
                // its children are valid.
                int indexLevel = classifyParamList.size() - 1;

                int countLevel = 0;

                for (int k = 0; k < category2List.size(); k++) {
                    ProductListCategory category2 = category2List.get(k);
                    if (category2 == null || TextUtils.isEmpty(category2.getCategoryName())) {
                        continue;
                    }
                    category2.setType(3);
                    category2.setId(category2.getCategoryId());
                    category2.setText(category2.getCategoryName());
                    category2.setPosition(key++);
                    paramList.add(category2);

                    putClassifyFilterMap(category2);

                    countLevel++;

                    if (!flag) {

                        classifyParamList.add(category2);
                    }
                }

                if (countLevel == 0) {
                    // A root with children that are all invalid still counts toward count and
                    // stays in the collapsed list; only its classify header is removed.
                    classifyParamList.remove(indexLevel);
                } else {

                    // The all-options entry is added only when at least two valid children exist.
                    // For example, a root with one valid child gets none.
                    if (countLevel >= 2) {

                        ProductListCategory allCategory = new ProductListCategory();
                        allCategory.setCategoryPid(item.getCategoryId());
                        allCategory.setCategoryName("全部");
                        allCategory.setAllOptions(true);

                        allCategory.setType(3);
                        allCategory.setText("全部");
                        allCategory.setId(ID_ITEM_ALL);
                        // Gives the all-options entry the largest sales volume an int can express.
                        allCategory.setSalesVolume(new BigDecimal(Integer.MAX_VALUE));

                        allCategory.setPosition(key++);

                        paramList.add(allCategory);

                        if (!flag) {
                            // When flag is false this root is the first with valid children, so
                            // index 0 holds its header and the all-options entry goes directly
                            // under it, before the children.
                            classifyParamList.add(1, allCategory);
                        }

                        putClassifyFilterMap(allCategory);

                    }

                    // Set only after a root with valid children, so later roots add only their
                    // headers to classifyParamList.
                    flag = true;
                }
            }

            if (count == 0) {
                paramShowList.remove(index);
            } else {
                header.setRightArrowShow(count > MAX_COUNT_CLASSIFY_BRAND);
                paramShowList.set(index, header);

                paramShowList.add(new ProductListFooterParam(3, "全部分类"));
            }

        } else if (endCategoryTree != null && endCategoryTree.size() > 0) {

            ProductListHeaderParam header = new ProductListHeaderParam(3, "分类", false, false);
            paramShowList.add(header);

            int index = paramShowList.size() - 1;

            int count = 0;

            for (ProductListEndCategoryParam item : endCategoryTree) {

                if (item == null || TextUtils.isEmpty(item.getText())) {
                    continue;
                }

                item.setId(item.getId());
                item.setType(3);
                item.setText(item.getText());
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                count++;
                if (count <= MAX_COUNT_CLASSIFY_BRAND) {
                    paramShowList.add(item);
                }
            }

            if (count == 0) {
                paramShowList.remove(index);
            } else {
                header.setRightArrowShow(count > MAX_COUNT_CLASSIFY_BRAND);
                paramShowList.set(index, header);
            }

        }
        List<ProductListPriceParam> pricIntervalTree = param.getPricIntervalTree();
        if (pricIntervalTree != null && pricIntervalTree.size() > 0) {

            // The price header always shows its arrow and is never removed, even if every range is
            // skipped.
            ProductListHeaderParam header = new ProductListHeaderParam(1, "价格", true, false);
            paramShowList.add(header);

            int count = 0;
            for (ProductListPriceParam item : pricIntervalTree) {

                if (item == null || TextUtils.isEmpty(item.getText())) {
                    continue;
                }

                // The id is built as "start-end" from the range bounds, so this is the value
                // written into the body's price list.
                item.setId(item.getPriceStart() + "-" + item.getPriceEnd());
                item.setType(1);
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                count++;
                if (count <= MAX_COUNT_CLASSIFY_BRAND) {
                    paramShowList.add(item);
                }

            }

            // A price input entry is put into allFilterMap under type 1 only. It has no position
            // and is not in paramList.
            ProductListPriceInputParam productListPriceInputParam = new ProductListPriceInputParam();

            putAllFilterMap(1, productListPriceInputParam);

        }
        List<ProductListSizeParam> sizeTree = param.getSizeTree();
        if (sizeTree != null && sizeTree.size() > 0) {

            // Size and color follow the same pattern as gender: the arrow flag is first based on
            // the tree size, then corrected from the valid count, and the header is removed when
            // no entry is valid.
            ProductListHeaderParam header = new ProductListHeaderParam(5, "尺码", sizeTree.size() > MAX_COUNT, false);
            paramShowList.add(header);

            int index = paramShowList.size() - 1;

            int count = 0;
            for (ProductListSizeParam item : sizeTree) {

                if (item == null || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }

                item.setId(item.getKey());
                item.setType(5);
                item.setText(item.getValue());
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                count++;
                if (count <= MAX_COUNT) {
                    paramShowList.add(item);
                }
            }

            if (count == 0) {
                paramShowList.remove(index);
            } else {
                header.setRightArrowShow(count > MAX_COUNT);
                paramShowList.set(index, header);
            }

        }
        List<ProductListColorParam> colorTree = param.getColorTree();
        if (colorTree != null && colorTree.size() > 0) {

            ProductListHeaderParam header = new ProductListHeaderParam(4, "颜色", colorTree.size() > MAX_COUNT, false);
            paramShowList.add(header);

            int index = paramShowList.size() - 1;

            int count = 0;
            for (ProductListColorParam item : colorTree) {

                if (item == null || TextUtils.isEmpty(item.getColorName())) {
                    continue;
                }

                item.setType(4);
                item.setId(item.getColorId());
                item.setText(item.getColorName());
                item.setPosition(key++);

                paramList.add(item);

                putAllFilterMap(item);

                count++;
                if (count <= MAX_COUNT) {
                    paramShowList.add(item);
                }
            }

            if (count == 0) {
                paramShowList.remove(index);
            } else {
                header.setRightArrowShow(count > MAX_COUNT);
                paramShowList.set(index, header);
            }
        }

        return paramList;
    }

    /**
     * Groups the entry in allFilterMap under its own type code.
     */
    private void putAllFilterMap(ProductListParam productListParam) {

        putAllFilterMap(productListParam.getType(), productListParam);
    }

    /**
     * Appends to the list for key, creating both the map and the list when absent.
     */
    private void putAllFilterMap(int key, IProductListFilterParam productListParam) {

        if (allFilterMap == null) {
            allFilterMap = new ArrayMap<>();
        }

        List<IProductListFilterParam> list = allFilterMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
        }

        list.add(productListParam);

        allFilterMap.put(key, list);
    }

    /**
     * Entries whose parent id is -1 are dropped, though the map is still created. An all-options
     * entry is put at index 0; it is added after its siblings, so it ends up first.
     */
    private void putClassifyFilterMap(ProductListCategory productListCategory) {
        if (classifyFilterMap == null) {
            classifyFilterMap = new ArrayMap<>();
        }

        int categoryPid = productListCategory.getCategoryPid();
        if (categoryPid == -1) {
            return;
        }

        List<ProductListCategory> list = classifyFilterMap.get(categoryPid);
        if (list == null) {
            list = new ArrayList<>();
        }

        if (productListCategory.isAllOptions()) {
            list.add(0, productListCategory);
        } else {
            list.add(productListCategory);
        }

        classifyFilterMap.put(categoryPid, list);
    }

    private void putClassifyRootFilterMap(int categoryId, ProductListCategoryRoot productListCategoryRoot) {
        if (classifyFilterRootMap == null) {
            classifyFilterRootMap = new ArrayMap<>();
        }

        classifyFilterRootMap.put(categoryId, productListCategoryRoot);
    }

    @Override
    public void notifyAllFilterAdapter() {
        if (baseView != null) {
            baseView.notifyAllFilterAdapter();
        }
    }

    @Override
    public void notifyAllClassifyFilterAdapter() {
        if (baseView != null) {
            baseView.notifyAllClassifyFilterAdapter();
        }
    }

    @Override
    public void notifyBrandFilterAdapter() {
        if (baseView != null) {
            baseView.notifyBrandFilterAdapter();
        }
    }

    @Override
    public void notifyAllBrandFilterAdapter() {
        if (baseView != null) {
            baseView.notifyAllBrandFilterAdapter();
        }
    }

    @Override
    public void syncParamList(int position, boolean selected) {

        try {
            if (paramList != null) {
                paramList.get(position).setSelect(selected);

                syncAllFilterHeader(position, selected);

                syncAllClassifyFilterHeader(position, selected);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void syncAllFilterHeader(int position, boolean selected) {
        if (baseView != null) {
            baseView.syncAllFilterHeader(position, selected);
        }
    }

    @Override
    public void syncAllClassifyFilterHeader(int position, boolean selected) {

        if (baseView == null) {
            return;
        }

        ProductListParam param = paramList.get(position);
        if (param instanceof ProductListCategory) {
            baseView.syncAllClassifyFilterHeader(position, selected);
        }
    }

    @Override
    public List<ProductListParam> getParamList() {
        return paramList;
    }

    @Override
    public List<IProductListFilterParam> getClassifyParamList() {
        return classifyParamList;
    }

    @Override
    public List<ProductListBrandParam> getBrandParamList() {
        return brandParamList;
    }

    @Override
    public List<IProductListFilterParam> getParamShowList() {
        return paramShowList;
    }

    @Override
    public List<ProductListPromotionParam> getPromotionParamList() {
        return promotionParamList;
    }

    @Override
    public Map<Integer, List<IProductListFilterParam>> getAllFilterMap() {
        return allFilterMap;
    }

    @Override
    public Map<Integer, List<ProductListCategory>> getClassifyFilterMap() {
        return classifyFilterMap;
    }

    @Override
    public Map<Integer, ProductListCategoryRoot> getClassifyRootFilterMap() {
        return classifyFilterRootMap;
    }

    @Override
    public Map<Integer, Boolean> getTmpCacheMap() {
        return tmpCacheMap;
    }

    @Override
    public Map<Integer, Boolean> getCacheMap() {
        return cacheMap;
    }

    @Override
    public Map<Integer, Map<Integer, String>> getHeaderValuesMap() {
        return headerValuesMap;
    }
}
