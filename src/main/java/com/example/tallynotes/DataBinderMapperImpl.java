/*
 * Resolves data-binding objects for this module's single bound layout. A layout resource id is
 * turned into a small case number through a cache, the root view's tag is checked against the
 * expected tag string, and the matching binding class is built. Reverse lookups go from tag to
 * layout id and from binding id to name, each through a nested holder class that loads on first
 * use. The mappers of two other modules are listed as dependencies.
 */
package com.example.tallynotes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tallynotes.databinding.ActivityNotesMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutRes;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to case numbers. SparseIntArray.get yields 0 for an unknown id, which
   * is why callers test id > 0.
   */
  private static final SparseIntArray layoutIdCache = new SparseIntArray(1);

  static {
    layoutIdCache.put(LayoutRes.activityNotesMain, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int id = layoutIdCache.get(layoutId);
    if(id > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(id) {
        case  1: {
          // The tag must match exactly; a tagged root with any other tag throws instead of
          // returning null.
          if ("layout/activity_notes_main_0".equals(tag)) {
            return new ActivityNotesMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int id = layoutIdCache.get(layoutId);
    if(id > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralrobex.setting.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, and only 0 maps to "_all".
    return BrIdMap.brNames.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static abstract class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put("layout/activity_notes_main_0", LayoutRes.activityNotesMain);
    }
  }

  private static abstract class BrIdMap {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }
}
