/*
 * Concrete binding for list_item_forecast_hourly. A static table maps the three child view IDs to
 * slots 1 to 3 of a bindings array, with the root in slot 0. The public constructor has
 * mapBindings fill that array and passes the typed slots to the superclass. It then marks the
 * binding dirty. The layout declares no variables or observed fields, so setVariable stores
 * nothing, onFieldChange never asks for a rebind, and executeBindings only clears the dirty flag.
 */
package com.jalberex.pinaspanahon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalberex.pinaspanahon.R;

/**
 * Binding implementation for @layout/list_item_forecast_hourly
 */
public class ListItemForecastHourlyBindingImpl extends ListItemForecastHourlyBinding {

    /**
     * sIncludes is null because this layout pulls in no included layouts.
     */
    private static final @Nullable ViewDataBinding.IncludedLayouts sIncludes;
    private static final @Nullable SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indices in the bindings array. Index 0 is reserved for the root,
        // which is why mapBindings below is asked for 4 slots: the root plus these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_hourly_time, 1);
        sViewsWithIds.put(R.id.img_hourly_icon, 2);
        sViewsWithIds.put(R.id.txt_hourly_temp, 3);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemForecastHourlyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemForecastHourlyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order: 2 is the icon, 3 the
        // temperature, 1 the time. If this order and the ID table above disagree, views are
        // assigned to the wrong fields or the casts fail.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes and reads of mDirtyFlags hold this instance's lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed, for example right after invalidateAll
            // sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so this returns true for any variableId and stores
        // nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flag is the only work, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
