/*
 * Abstract data-binding base for the list_item_forecast_hourly layout, exposing a
 * LottieAnimationView and two TextViews as final fields. Its static factories either inflate the
 * layout or bind an existing view through ViewDataBinding's helpers. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. Whatever those helpers return is cast to this type. ListItemForecastHourlyBindingImpl is
 * the subclass that resolves the views and handles rebinding.
 */
package com.jalberex.pinaspanahon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalberex.pinaspanahon.R;

/**
 * This generated class is defined in list_item_forecast_hourly.xml
 */
public abstract class ListItemForecastHourlyBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView imgHourlyIcon;

    @NonNull
    public final TextView txtHourlyTemp;

    @NonNull
    public final TextView txtHourlyTime;

    /**
     * Protected; the subclass passes views it has already resolved, together with the number of
     * observable local fields it tracks.
     */
    protected ListItemForecastHourlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView imgHourlyIcon
        , TextView txtHourlyTemp
        , TextView txtHourlyTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHourlyIcon = imgHourlyIcon;
        this.txtHourlyTemp = txtHourlyTemp;
        this.txtHourlyTime = txtHourlyTime;
    }

    public static ListItemForecastHourlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemForecastHourlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout ID and handles the parent and attach flag itself.
        // This differs from the view bindings above, which always inflate detached and attach with
        // addView.
        return ViewDataBinding.<ListItemForecastHourlyBinding>inflateInternal(inflater, R.layout.list_item_forecast_hourly, root, attachToRoot, component);
    }

    public static ListItemForecastHourlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemForecastHourlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the layout is inflated without being attached.
        return ViewDataBinding.<ListItemForecastHourlyBinding>inflateInternal(inflater, R.layout.list_item_forecast_hourly, null, false, component);
    }

    public static ListItemForecastHourlyBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemForecastHourlyBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind resolves a binding for this layout ID on the given view,
        // and the result is cast to this type.
        return (ListItemForecastHourlyBinding)bind(component, view, R.layout.list_item_forecast_hourly);
    }
}
