/*
 * Wraps the activity_crystal_ball_draw layout, whose root is a ConstraintLayout, in a holder
 * exposing that root plus dozens of ImageViews, LinearLayouts, RelativeLayouts and TextViews as
 * typed, non-null fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * first casts the root, then looks up every other view by id one after another. The holder is
 * built only when every lookup succeeds. A single missing id stops the whole build with a
 * NullPointerException naming that id, so callers get either a fully populated holder or nothing.
 */
package com.pellania.mss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellania.mss.R;

public final class ActivityCrystalBallDrawBinding implements ViewBinding {
  /**
   * Refers to the same object as clCrystalBall, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the whole screen's
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCrystalBall;

  @NonNull
  public final ImageView ivBack;

  /**
   * These five ImageViews share the suffixes Epic, Legend, Ordinary, Rare and Strengthen. The
   * ivStart, tvBall and tv...Num groups below repeat the same five suffixes, so adding a sixth
   * suffix means a field, a constructor parameter and a lookup in each group.
   */
  @NonNull
  public final ImageView ivBallEpic;

  @NonNull
  public final ImageView ivBallLegend;

  @NonNull
  public final ImageView ivBallOrdinary;

  @NonNull
  public final ImageView ivBallRare;

  @NonNull
  public final ImageView ivBallStrengthen;

  @NonNull
  public final ImageView ivCurrentAward;

  @NonNull
  public final ImageView ivHeroTitle;

  /**
   * Typed as RelativeLayout, unlike the ImageViews around it. The layout must declare a
   * RelativeLayout or subclass under iv_picture_box, or the lookup's assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivPictureBox;

  @NonNull
  public final ImageView ivPrizePicture;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStartEpic;

  @NonNull
  public final ImageView ivStartLegend;

  @NonNull
  public final ImageView ivStartOrdinary;

  @NonNull
  public final ImageView ivStartRare;

  @NonNull
  public final ImageView ivStartStrengthen;

  @NonNull
  public final ImageView ivUnknown;

  /**
   * Three LinearLayouts; there is no matching ll field for the Epic, Legend or Ordinary suffixes.
   */
  @NonNull
  public final LinearLayout llRare;

  @NonNull
  public final LinearLayout llStrengthen;

  @NonNull
  public final LinearLayout llUnknown;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rlPrizePicture;

  @NonNull
  public final TextView tvBallEpic;

  @NonNull
  public final TextView tvBallLegend;

  @NonNull
  public final TextView tvBallOrdinary;

  @NonNull
  public final TextView tvBallRare;

  @NonNull
  public final TextView tvBallStrengthen;

  /**
   * Five counters in the same suffix set as the ball fields; tvPlayRules and tvWinningRecord sit
   * among them alphabetically but are not counters.
   */
  @NonNull
  public final TextView tvEpicNum;

  @NonNull
  public final TextView tvLegendNum;

  @NonNull
  public final TextView tvOrdinaryNum;

  @NonNull
  public final TextView tvPlayRules;

  @NonNull
  public final TextView tvRareNum;

  @NonNull
  public final TextView tvStrengthenNum;

  @NonNull
  public final TextView tvWinningRecord;

  /**
   * Takes 37 parameters, the root followed by the fields in declaration order. Many neighbours
   * share a type, so swapping two of them, say tvEpicNum and tvLegendNum, still compiles and
   * silently mislabels the screen.
   */
  private ActivityCrystalBallDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrystalBall, @NonNull ImageView ivBack,
      @NonNull ImageView ivBallEpic, @NonNull ImageView ivBallLegend,
      @NonNull ImageView ivBallOrdinary, @NonNull ImageView ivBallRare,
      @NonNull ImageView ivBallStrengthen, @NonNull ImageView ivCurrentAward,
      @NonNull ImageView ivHeroTitle, @NonNull RelativeLayout ivPictureBox,
      @NonNull ImageView ivPrizePicture, @NonNull ImageView ivRecord,
      @NonNull ImageView ivStartEpic, @NonNull ImageView ivStartLegend,
      @NonNull ImageView ivStartOrdinary, @NonNull ImageView ivStartRare,
      @NonNull ImageView ivStartStrengthen, @NonNull ImageView ivUnknown,
      @NonNull LinearLayout llRare, @NonNull LinearLayout llStrengthen,
      @NonNull LinearLayout llUnknown, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlPicture, @NonNull RelativeLayout rlPrizePicture,
      @NonNull TextView tvBallEpic, @NonNull TextView tvBallLegend, @NonNull TextView tvBallOrdinary,
      @NonNull TextView tvBallRare, @NonNull TextView tvBallStrengthen,
      @NonNull TextView tvEpicNum, @NonNull TextView tvLegendNum, @NonNull TextView tvOrdinaryNum,
      @NonNull TextView tvPlayRules, @NonNull TextView tvRareNum,
      @NonNull TextView tvStrengthenNum, @NonNull TextView tvWinningRecord) {
    this.rootView = rootView;
    this.clCrystalBall = clCrystalBall;
    this.ivBack = ivBack;
    this.ivBallEpic = ivBallEpic;
    this.ivBallLegend = ivBallLegend;
    this.ivBallOrdinary = ivBallOrdinary;
    this.ivBallRare = ivBallRare;
    this.ivBallStrengthen = ivBallStrengthen;
    this.ivCurrentAward = ivCurrentAward;
    this.ivHeroTitle = ivHeroTitle;
    this.ivPictureBox = ivPictureBox;
    this.ivPrizePicture = ivPrizePicture;
    this.ivRecord = ivRecord;
    this.ivStartEpic = ivStartEpic;
    this.ivStartLegend = ivStartLegend;
    this.ivStartOrdinary = ivStartOrdinary;
    this.ivStartRare = ivStartRare;
    this.ivStartStrengthen = ivStartStrengthen;
    this.ivUnknown = ivUnknown;
    this.llRare = llRare;
    this.llStrengthen = llStrengthen;
    this.llUnknown = llUnknown;
    this.rlBack = rlBack;
    this.rlPicture = rlPicture;
    this.rlPrizePicture = rlPrizePicture;
    this.tvBallEpic = tvBallEpic;
    this.tvBallLegend = tvBallLegend;
    this.tvBallOrdinary = tvBallOrdinary;
    this.tvBallRare = tvBallRare;
    this.tvBallStrengthen = tvBallStrengthen;
    this.tvEpicNum = tvEpicNum;
    this.tvLegendNum = tvLegendNum;
    this.tvOrdinaryNum = tvOrdinaryNum;
    this.tvPlayRules = tvPlayRules;
    this.tvRareNum = tvRareNum;
    this.tvStrengthenNum = tvStrengthenNum;
    this.tvWinningRecord = tvWinningRecord;
  }

  /**
   * Returns the narrower ConstraintLayout type, a covariant override of ViewBinding's View return,
   * so callers can use constraint-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrystalBallDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The three-argument overload is where inflation actually happens; the one-argument form passes
   * a null parent and false.
   */
  @NonNull
  public static ActivityCrystalBallDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_crystal_ball_draw, parent, false);
    // A true value with a null parent fails at addView, because no null check precedes it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent view, in the order below, decides which id the exception reports.
   */
  @NonNull
  public static ActivityCrystalBallDrawBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout clCrystalBall = (ConstraintLayout) rootView;

      // Lookups run in alphabetical order of id. If both iv_back and tv_play_rules were missing,
      // the exception would name iv_back, and tv_play_rules would not be reported until iv_back
      // was restored.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ball_epic;
      ImageView ivBallEpic = rootView.findViewById(id);
      if (ivBallEpic == null) {
        break missingId;
      }

      id = R.id.iv_ball_legend;
      ImageView ivBallLegend = rootView.findViewById(id);
      if (ivBallLegend == null) {
        break missingId;
      }

      id = R.id.iv_ball_ordinary;
      ImageView ivBallOrdinary = rootView.findViewById(id);
      if (ivBallOrdinary == null) {
        break missingId;
      }

      id = R.id.iv_ball_rare;
      ImageView ivBallRare = rootView.findViewById(id);
      if (ivBallRare == null) {
        break missingId;
      }

      id = R.id.iv_ball_strengthen;
      ImageView ivBallStrengthen = rootView.findViewById(id);
      if (ivBallStrengthen == null) {
        break missingId;
      }

      id = R.id.iv_current_award;
      ImageView ivCurrentAward = rootView.findViewById(id);
      if (ivCurrentAward == null) {
        break missingId;
      }

      id = R.id.iv_hero_title;
      ImageView ivHeroTitle = rootView.findViewById(id);
      if (ivHeroTitle == null) {
        break missingId;
      }

      // Looked up with the same findViewById call as the ImageViews; the RelativeLayout type here
      // comes only from the variable it is assigned to.
      id = R.id.iv_picture_box;
      RelativeLayout ivPictureBox = rootView.findViewById(id);
      if (ivPictureBox == null) {
        break missingId;
      }

      id = R.id.iv_prize_picture;
      ImageView ivPrizePicture = rootView.findViewById(id);
      if (ivPrizePicture == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_start_epic;
      ImageView ivStartEpic = rootView.findViewById(id);
      if (ivStartEpic == null) {
        break missingId;
      }

      id = R.id.iv_start_legend;
      ImageView ivStartLegend = rootView.findViewById(id);
      if (ivStartLegend == null) {
        break missingId;
      }

      id = R.id.iv_start_ordinary;
      ImageView ivStartOrdinary = rootView.findViewById(id);
      if (ivStartOrdinary == null) {
        break missingId;
      }

      id = R.id.iv_start_rare;
      ImageView ivStartRare = rootView.findViewById(id);
      if (ivStartRare == null) {
        break missingId;
      }

      id = R.id.iv_start_strengthen;
      ImageView ivStartStrengthen = rootView.findViewById(id);
      if (ivStartStrengthen == null) {
        break missingId;
      }

      id = R.id.iv_unknown;
      ImageView ivUnknown = rootView.findViewById(id);
      if (ivUnknown == null) {
        break missingId;
      }

      // The ll and rl lookups follow the iv ones alphabetically; the order affects only which
      // missing id is reported first, not the result on success.
      id = R.id.ll_rare;
      LinearLayout llRare = rootView.findViewById(id);
      if (llRare == null) {
        break missingId;
      }

      id = R.id.ll_strengthen;
      LinearLayout llStrengthen = rootView.findViewById(id);
      if (llStrengthen == null) {
        break missingId;
      }

      id = R.id.ll_unknown;
      LinearLayout llUnknown = rootView.findViewById(id);
      if (llUnknown == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_picture;
      RelativeLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.rl_prize_picture;
      RelativeLayout rlPrizePicture = rootView.findViewById(id);
      if (rlPrizePicture == null) {
        break missingId;
      }

      // The TextView lookups form the last and largest run; any view of the right id but a
      // non-TextView class fails with ClassCastException rather than the missing-id exception.
      id = R.id.tv_ball_epic;
      TextView tvBallEpic = rootView.findViewById(id);
      if (tvBallEpic == null) {
        break missingId;
      }

      id = R.id.tv_ball_legend;
      TextView tvBallLegend = rootView.findViewById(id);
      if (tvBallLegend == null) {
        break missingId;
      }

      id = R.id.tv_ball_ordinary;
      TextView tvBallOrdinary = rootView.findViewById(id);
      if (tvBallOrdinary == null) {
        break missingId;
      }

      id = R.id.tv_ball_rare;
      TextView tvBallRare = rootView.findViewById(id);
      if (tvBallRare == null) {
        break missingId;
      }

      id = R.id.tv_ball_strengthen;
      TextView tvBallStrengthen = rootView.findViewById(id);
      if (tvBallStrengthen == null) {
        break missingId;
      }

      id = R.id.tv_epic_num;
      TextView tvEpicNum = rootView.findViewById(id);
      if (tvEpicNum == null) {
        break missingId;
      }

      id = R.id.tv_legend_num;
      TextView tvLegendNum = rootView.findViewById(id);
      if (tvLegendNum == null) {
        break missingId;
      }

      id = R.id.tv_ordinary_num;
      TextView tvOrdinaryNum = rootView.findViewById(id);
      if (tvOrdinaryNum == null) {
        break missingId;
      }

      id = R.id.tv_play_rules;
      TextView tvPlayRules = rootView.findViewById(id);
      if (tvPlayRules == null) {
        break missingId;
      }

      id = R.id.tv_rare_num;
      TextView tvRareNum = rootView.findViewById(id);
      if (tvRareNum == null) {
        break missingId;
      }

      id = R.id.tv_strengthen_num;
      TextView tvStrengthenNum = rootView.findViewById(id);
      if (tvStrengthenNum == null) {
        break missingId;
      }

      // Last of the 35 id lookups; only when this one is non-null does control fall through to the
      // constructor.
      id = R.id.tv_winning_record;
      TextView tvWinningRecord = rootView.findViewById(id);
      if (tvWinningRecord == null) {
        break missingId;
      }

      // The root is cast a second time here and passed alongside clCrystalBall, the same object,
      // to fill both the private root and the public field.
      return new ActivityCrystalBallDrawBinding((ConstraintLayout) rootView, clCrystalBall, ivBack,
          ivBallEpic, ivBallLegend, ivBallOrdinary, ivBallRare, ivBallStrengthen, ivCurrentAward,
          ivHeroTitle, ivPictureBox, ivPrizePicture, ivRecord, ivStartEpic, ivStartLegend,
          ivStartOrdinary, ivStartRare, ivStartStrengthen, ivUnknown, llRare, llStrengthen,
          llUnknown, rlBack, rlPicture, rlPrizePicture, tvBallEpic, tvBallLegend, tvBallOrdinary,
          tvBallRare, tvBallStrengthen, tvEpicNum, tvLegendNum, tvOrdinaryNum, tvPlayRules,
          tvRareNum, tvStrengthenNum, tvWinningRecord);
    }
    // Only reached via a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
