/*
 * Interface for one list row that binds a Notice, plays a press animation, resets its background
 * and takes secondary content shown under the main line. Its nested factory builds a
 * ListRowViewMvcImpl and attaches secondary content with one text (left), two texts (left and
 * right) or three texts (left, center and right).
 */
package sk.belvifen.valnevo.mvc.view.list.row;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.invoice2.Notice;

import mvc.MvpView;

public interface ListRowViewMvc
        extends MvpView {
    void bind(Notice notice);

    View getRowView();

    void resetBackground();

    void setSecondaryViewMvc(RowContentViewMvc secondaryViewMvc);

    void animatePress();

    class ListRowViewMvcFactory {

        /**
         * Secondary content is set before the row is returned, which bind relies on.
         */
        private static ListRowViewMvc createAndBind(LayoutInflater inflater, ViewGroup parent, RowContentViewMvc secondary) {
            final ListRowViewMvc mvc = new ListRowViewMvcImpl(inflater, parent);
            mvc.setSecondaryViewMvc(secondary);
            return mvc;
        }

        public static ListRowViewMvc createLeftText(LayoutInflater inflater, ViewGroup parent) {
            return createAndBind(inflater, parent, new LeftTextRowViewMvc(inflater, parent));
        }

        public static ListRowViewMvc createCenterText(LayoutInflater inflater, ViewGroup parent) {
            return createAndBind(inflater, parent, new CenterTextRowViewMvc(inflater, parent));
        }

        public static ListRowViewMvc createRightText(LayoutInflater inflater, ViewGroup parent) {
            return createAndBind(inflater, parent, new RightTextRowViewMvc(inflater, parent));
        }
    }

}
