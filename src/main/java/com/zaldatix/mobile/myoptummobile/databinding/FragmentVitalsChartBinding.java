/*
 * Gives the vitals chart screen typed access to its views: a LineChart, two MaterialCardViews,
 * dateText with calenderImage, a NestedScrollView, the sortedByLayout container, the
 * VerticalTextView yAxis, and two nested holders for bp_legend and vitalsDescription. Both inflate
 * overloads inflate the same layout and pass its root to bind, which looks up each child once by
 * id and builds a holder with final fields. bind can also be called on a view inflated elsewhere.
 * If any child is absent, bind throws instead of returning, so every field of a returned holder is
 * non-null.
 */
package com.zaldatix.mobile.myoptummobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.zaldatix.mobile.myoptummobile.R;
import com.wdullaer.materialdatetimepicker.VerticalTextView;

public final class FragmentVitalsChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BloodPressureChartLegendBinding bpLegend;

  @NonNull
  public final ImageView calenderImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final MaterialCardView chartCardView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout sortedByLayout;

  @NonNull
  public final FragmentVitalDetailBottomSheetBinding vitalsDescription;

  @NonNull
  public final VerticalTextView yAxis;

  private FragmentVitalsChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BloodPressureChartLegendBinding bpLegend, @NonNull ImageView calenderImage,
      @NonNull MaterialCardView cardView, @NonNull LineChart chart,
      @NonNull MaterialCardView chartCardView, @NonNull TextView dateText,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout sortedByLayout,
      @NonNull FragmentVitalDetailBottomSheetBinding vitalsDescription,
      @NonNull VerticalTextView yAxis) {
    this.rootView = rootView;
    this.bpLegend = bpLegend;
    this.calenderImage = calenderImage;
    this.cardView = cardView;
    this.chart = chart;
    this.chartCardView = chartCardView;
    this.dateText = dateText;
    this.scrollView = scrollView;
    this.sortedByLayout = sortedByLayout;
    this.vitalsDescription = vitalsDescription;
    this.yAxis = yAxis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with its exact type, so callers need no cast to use it as a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentVitalsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVitalsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, because inflate with attachToRoot
    // true would return the parent instead of the layout root, and bind needs the root. The parent
    // still supplies layout params. A true attachToParent needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_vitals_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVitalsChartBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    // Children are looked up in field order, and id always holds the one being checked, so after a
    // break it names the first absent child. For example, if bp_legend is found but calenderImage
    // is not, the message reports calenderImage and the later ids are never checked.
    missingId: {
      id = R.id.bp_legend;
      View bpLegend = ViewBindings.findChildViewById(rootView, id);
      if (bpLegend == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, without passing through
      // the id report below.
      BloodPressureChartLegendBinding binding_bpLegend = BloodPressureChartLegendBinding.bind(bpLegend);

      id = R.id.calenderImage;
      ImageView calenderImage = ViewBindings.findChildViewById(rootView, id);
      if (calenderImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartCardView;
      MaterialCardView chartCardView = ViewBindings.findChildViewById(rootView, id);
      if (chartCardView == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sortedByLayout;
      ConstraintLayout sortedByLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortedByLayout == null) {
        break missingId;
      }

      id = R.id.vitalsDescription;
      View vitalsDescription = ViewBindings.findChildViewById(rootView, id);
      if (vitalsDescription == null) {
        break missingId;
      }
      FragmentVitalDetailBottomSheetBinding binding_vitalsDescription = FragmentVitalDetailBottomSheetBinding.bind(vitalsDescription);

      id = R.id.yAxis;
      VerticalTextView yAxis = ViewBindings.findChildViewById(rootView, id);
      if (yAxis == null) {
        break missingId;
      }

      // The root cast comes only after every child was found, so an absent child is reported
      // before a wrong root type would be.
      return new FragmentVitalsChartBinding((ConstraintLayout) rootView, binding_bpLegend,
          calenderImage, cardView, chart, chartCardView, dateText, scrollView, sortedByLayout,
          binding_vitalsDescription, yAxis);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. An id
    // with no resource name would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
