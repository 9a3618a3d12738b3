/*
 * Concrete binding for item_product_list. It finds the root and the 23 id-bearing views in one
 * pass over the inflated tree and passes them to ItemProductListBinding's constructor. The layout
 * has no variables and no observed fields, so the rebind cycle only moves mDirtyFlags. The
 * constructor's invalidateAll sets it to 1 and requests a rebind, executeBindings later resets it
 * to 0 without touching any view, and hasPendingBindings reads it. In these methods each read and
 * write of the flag happens inside synchronized(this).
 */
package com.jalrirex.luxurystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalrirex.luxurystore.R;

public class ItemProductListBindingImpl extends ItemProductListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings has none to bind.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 23 and mapBindings is asked for 24 slots. For example,
        // R.id.fra_productlist_propic goes to slot 2, and the constructor casts bindings[2] to
        // FrameLayout for fraProductlistPropic.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_product_list_item, 1);
        sViewsWithIds.put(R.id.fra_productlist_propic, 2);
        sViewsWithIds.put(R.id.img_productlist_propic, 3);
        sViewsWithIds.put(R.id.img_productlist_saleover, 4);
        sViewsWithIds.put(R.id.img_productlist_video, 5);
        sViewsWithIds.put(R.id.img_product_list_promotion, 6);
        sViewsWithIds.put(R.id.tv_product_list_price, 7);
        sViewsWithIds.put(R.id.ll_product_collect, 8);
        sViewsWithIds.put(R.id.iv_product_collect, 9);
        sViewsWithIds.put(R.id.iv_corner_mark, 10);
        sViewsWithIds.put(R.id.ll_item_info_layout, 11);
        sViewsWithIds.put(R.id.txt_productlist_brandname, 12);
        sViewsWithIds.put(R.id.txt_productlist_proname, 13);
        sViewsWithIds.put(R.id.txt_productlist_price, 14);
        sViewsWithIds.put(R.id.layout_promotion_tag, 15);
        sViewsWithIds.put(R.id.txt_productlist_market_price, 16);
        sViewsWithIds.put(R.id.ll_product_tag_paidQty, 17);
        sViewsWithIds.put(R.id.layout_promotion_type_tag, 18);
        sViewsWithIds.put(R.id.tv_promotion_type_tag1, 19);
        sViewsWithIds.put(R.id.line_promotion_type_tag, 20);
        sViewsWithIds.put(R.id.tv_promotion_type_tag2, 21);
        sViewsWithIds.put(R.id.tv_promotion_pay_count, 22);
        sViewsWithIds.put(R.id.ll_similar_product, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns an Object[24] holding root at index 0 and each
     * id-bearing view at its slot from sViewsWithIds.
     */
    public ItemProductListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // reads the slot for its field. For example, llProductListItem reads bindings[1]. The 0 is
        // the observed-field count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.mimezo.base.views.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.mimezo.base.views.RoundedImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 0 is the root LinearLayout. It has no entry in sViewsWithIds, so it is held only
        // here and not in the base class fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, leaving the tag free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding for that view return
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used, since there are no variables or observed fields to
                // give their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due. After executeBindings resets the flag
            // to 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no id is checked and nothing is stored; the method
        // reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered as observed, so no change can come in to
        // report.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. With no binding expressions there is nothing to write into the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
