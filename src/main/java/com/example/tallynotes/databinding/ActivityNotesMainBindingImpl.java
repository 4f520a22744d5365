/*
 * Builds the concrete binding for the notes main layout. The constructor maps the inflated views
 * into a six-slot array by id, hands slots 1 to 5 to the base fields and keeps slot 0 as the root
 * layout. A dirty flag then tracks whether a rebind is pending. The layout binds no variables, so
 * executing bindings only clears that flag.
 */
package com.example.tallynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import res.IdRes;

public class ActivityNotesMainBindingImpl extends ActivityNotesMainBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's number is its slot in the array that mapBindings fills; slot 0 is the root, which
    // is why 6 slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.settingsIcon, 1);
    sViewsWithIds.put(IdRes.recordText, 2);
    sViewsWithIds.put(IdRes.notebookLayout, 3);
    sViewsWithIds.put(IdRes.manageLayout, 4);
    sViewsWithIds.put(IdRes.searchLayout, 5);
  }
  // views
  private final LinearLayout mboundView0;
  /**
   * Starts at -1 so a binding counts as pending even before invalidateAll sets it to 1;
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public ActivityNotesMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNotesMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The mapper has already checked the root's tag, so it is cleared here, and setRootTag then
    // ties the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
