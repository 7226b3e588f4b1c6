/*
 * Inflates a layout through DataBindingUtil and returns its generated binding, typed as whichever
 * ViewDataBinding subclass T the caller assigns it to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Inflates a layout together with its binding.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
