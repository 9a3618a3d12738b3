package com.jalrirex.luxurystore.main.search.presenter;

import com.mimezo.base.productparams.IProductListFilterParam;
import com.mimezo.base.productparams.ProductListBrandParam;
import com.mimezo.base.productparams.ProductListCategory;
import com.mimezo.base.productparams.ProductListCategoryRoot;
import com.mimezo.base.productparams.ProductListParam;
import com.mimezo.base.productparams.ProductListPromotionParam;
import com.jalrirex.luxurystore.beans.GetProductSearchResult;
import com.jalrirex.luxurystore.beans.SearchProductFormatResult;

import java.util.List;
import java.util.Map;

/**
 * 同步商品参数的接口
 */
interface ISyncParam {

    /**
     * @return 返回结果集合
     */
    List<ProductListParam> getParamList();

    /**
     * @return 返回结果集合
     */
    List<ProductListPromotionParam> getPromotionParamList();

    /**
     * @return 返回结果集合
     */
    List<ProductListBrandParam> getBrandParamList();

    /**
     * param filter 的部分 Classify 的标识集合
     *
     * @return 返回结果集合
     */
    Map<Integer, List<ProductListCategory>> getClassifyFilterMap();

    /**
     * 获取分类参数的结果集
     *
     * @return 返回结果集合
     */
    List<IProductListFilterParam> getClassifyParamList();

    /**
     * 获取展示的参数列
     *
     * @return 返回结果集合
     */
    List<IProductListFilterParam> getParamShowList();

    /**
     * 存放所有ItemValue对象的map
     *
     * @return 返回所有ItemValue对象的map
     */
    Map<Integer, List<IProductListFilterParam>> getAllFilterMap();

    /**
     * @return 返回参数filter展示的标识
     */
    Map<Integer, Boolean> getCacheMap();

    /**
     * @return 返回临时的对象的map
     */
    Map<Integer, Boolean> getTmpCacheMap();

    /**
     * param filter 的部分 标识集合
     *
     * @return 返回 header 的标识集合
     */
    Map<Integer, Map<Integer, String>> getHeaderValuesMap();

    /**
     * Returns the category root for each classify filter, keyed by Integer like the other filter
     * maps here.
     */
    Map<Integer, ProductListCategoryRoot> getClassifyRootFilterMap();

    /**
     * 格式化参数header map的数据
     *
     * @param itemValues 存放参数header map的数据
     * @return 格式化后的数据结果集
     */
    SearchProductFormatResult formatHeaderValuesMap(Map<Integer, Map<Integer, String>> itemValues);

    /**
     * 初始化请求商品列表时的请求信息
     */
    String initSearchProductBody();

    /**
     * 清空请求商品列表时的请求信息
     */
    void clearInitSearchProductBody();

    /**
     * 初始化并获取参数的结果集
     *
     * @param getSearchProductResult 后台返回的参数初始化filter的结果集
     * @return 参数的结果集
     */
    List<ProductListParam> initAndGetFilterParams(GetProductSearchResult getSearchProductResult);

    /**
     * 同步参数 param 的状态到 header
     *
     * @param headerPos 点击了 TabHeader 的位置
     */
    void syncAllFilterHeader(int headerPos, boolean iConfirmClicked);

    /**
     * 同步参数 param 的状态到 classify header
     *
     * @param headerPos 点击了 TabHeader 的位置
     */
    void syncAllClassifyFilterHeader(int headerPos, boolean iConfirmClicked);

    /**
     * 同步params param 的状态到 header
     *
     * @param headerPos 点击了 TabHeader 的位置
     */
    void syncParamList(int headerPos, boolean iConfirmClicked);

    /**
     * 刷新 brand filter list
     */
    void notifyBrandFilterAdapter();

    /**
     * 刷新所有的 allFilterList
     */
    void notifyAllFilterAdapter();

    /**
     * 刷新所有的 allClassifyFilterList
     */
    void notifyAllClassifyFilterAdapter();

    /**
     * 刷新所有的 allBrandFilterList
     */
    void notifyAllBrandFilterAdapter();

}
