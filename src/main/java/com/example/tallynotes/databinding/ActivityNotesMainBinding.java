/*
 * Declares the binding for the notes main screen. It holds the five views the layout exposes by id
 * as final fields, which the subclass constructor fills once, and offers static factories that
 * inflate the layout and return the bound object.
 */
package com.example.tallynotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutRes;

public abstract class ActivityNotesMainBinding extends ViewDataBinding {
  public final ImageView settingsIcon;

  public final FrameLayout searchLayout;

  public final TextView recordText;

  public final FrameLayout notebookLayout;

  public final FrameLayout manageLayout;

  protected ActivityNotesMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView settingsIcon, FrameLayout searchLayout, TextView recordText,
      FrameLayout notebookLayout, FrameLayout manageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsIcon = settingsIcon;
    this.searchLayout = searchLayout;
    this.recordText = recordText;
    this.notebookLayout = notebookLayout;
    this.manageLayout = manageLayout;
  }

  public static ActivityNotesMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotesMainBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityNotesMainBinding>inflateInternal(
        inflater, LayoutRes.activityNotesMain, null, false, bindingComponent);
  }
}
