/*
 * Data-binding mapper that registers the base adapters mapper as its only dependency. It answers
 * binder and layout lookups from two static tables that are created empty. With a registered
 * layout id, a view without a tag throws; every other path returns null.
 */
package me.dratadex.tucao;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static class LayoutIds {

    /**
     * Maps a layout tag to its id; a tag that is null or not in the table gives 0.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }

  /**
   * Maps a layout id to a positive value when that layout is registered; SparseIntArray.get
   * returns 0 for a missing key, so the > 0 checks hold only for registered ids.
   */
  public static final SparseIntArray sparseIntArray = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if(sparseIntArray.get( layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
        }
      }
      return null;
    }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array is answered with null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    if(sparseIntArray.get( layoutId) > 0) {
      // Only the first view's tag is checked.
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
        }
      }
      return null;
    }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
    }
}
