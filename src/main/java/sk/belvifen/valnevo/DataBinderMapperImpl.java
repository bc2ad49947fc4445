/*
 * Resolves a layout resource id and an inflated root view to the matching data-binding class for
 * the nine layouts of this module. It also lists the mappers of other modules so that their
 * layouts can be resolved too. A static table turns each layout resource id into a local case
 * number from 1 to 9. The single-view overload switches on that number and checks the root view's
 * tag before it builds the binding. An id that is missing from the table gives null, so the lookup
 * can go on in another mapper.
 */
package sk.belvifen.valnevo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.lockedstock.BillPaymentFilterBinding;
import app.ui.lockedstock.CardEntityDetailBindingImpl;
import app.ui.lockedstock.CardEntityDetailRowBindingImpl;
import app.ui.lockedstock.FormBillReturnHeaderBindingImpl;
import app.ui.lockedstock.FormLockedStockDocumentBindingImpl;
import app.ui.lockedstock.SearchFilterBinding;
import app.ui.detail.DetailListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local case numbers 1 to 9. SparseIntArray.get returns 0 for an
   * absent key, which is why 0 is never used as a case number.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(R.layout.view_card_entity_detail, 1);
    layoutIdMap.put(R.layout.view_card_entity_detail_row, 2);
    layoutIdMap.put(R.layout.view_form_bill_return_header, 3);
    layoutIdMap.put(R.layout.view_form_filter_bill_payment, 4);
    layoutIdMap.put(R.layout.view_form_filter_stock_document, 5);
    layoutIdMap.put(R.layout.view_form_locked_stock_document, 6);
    layoutIdMap.put(R.layout.view_detail_list, 7);
    layoutIdMap.put(R.layout.view_list_item_bill_payment, 8);
    layoutIdMap.put(R.layout.fragment_bill_payment_list, 9);
  }

  /**
   * Each call builds a new list of new mapper instances: the base adapters of the data-binding
   * library and two other modules, so that bindings for their layouts are found through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new sk.belvifen.daldenor.DataBinderMapperImpl());
    result.add(new sk.belvifen.mk_database_core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, so the method falls through to null without
    // touching the view.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error, not as a miss, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only the exact tag string "layout/<name>_0". Any other tag, such as
          // one for a different layout, throws an IllegalArgumentException that names the layout
          // and the tag received.
          if("layout/view_card_entity_detail_0".equals(tag)) {
            return new CardEntityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_entity_detail is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/view_card_entity_detail_row_0".equals(tag)) {
            return new CardEntityDetailRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_entity_detail_row is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/view_form_bill_return_header_0".equals(tag)) {
            return new FormBillReturnHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_bill_return_header is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/view_form_filter_bill_payment_0".equals(tag)) {
            return new BillPaymentFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_filter_bill_payment is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/view_form_filter_stock_document_0".equals(tag)) {
            return new SearchFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_filter_stock_document is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/view_form_locked_stock_document_0".equals(tag)) {
            return new FormLockedStockDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_form_locked_stock_document is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/view_detail_list_0".equals(tag)) {
            return new DetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_detail_list is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/view_list_item_bill_payment_0".equals(tag)) {
            return new databinding.BillPaymentItemViewModelImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_item_bill_payment is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_bill_payment_list_0".equals(tag)) {
            return new databinding.FragmentBillPaymentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_payment_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array gives null. For a known layout only the first view's
   * tag is checked, and a missing tag throws. No binding is built here for any of the nine
   * layouts, so the result is null whenever nothing throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

}
