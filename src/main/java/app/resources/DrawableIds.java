/*
 * Maps each named drawable entry to a fixed int in a single ascending sequence, from 2131230727
 * for the first name to 2131231065 for the last, with no value repeated. Two kinds of field share
 * that sequence. Fields with an initializer on the declaration are compile-time constants that
 * javac copies into any class that reads them. Blank finals are set once in the static block, read
 * from this class at run time, and their first read causes the class to initialize. Fields are
 * ordered by name and the values rise in the same order, so a new entry belongs where both orders
 * agree.
 */
package app.resources;

public final class DrawableIds {
  /**
   * Blank final, given 2131230727 in the static block. Because it is not a constant variable, it
   * cannot serve as a switch case label or annotation value, unlike the fields with inline values.
   */
  public static final int abc_ab_share_pack_mtrl_alpha;

  /**
   * Inline constant 2131230728, one more than the field above. Callers compiled against it keep
   * the number in their own bytecode, so changing it here means rebuilding them too.
   */
  public static final int abc_action_bar_item_background_material = 2131230728;

  public static final int abc_btn_borderless_material;

  public static final int abc_btn_check_material;

  /**
   * Set to 2131230731 in the static block, between abc_btn_check_material at 2131230730 and the
   * inline 2131230732 below. Blank and inline fields therefore interleave in one numbering rather
   * than forming two separate ranges.
   */
  public static final int abc_btn_check_material_anim;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

  public static final int abc_btn_colored_material;

  public static final int abc_btn_default_mtrl_shape;

  public static final int abc_btn_radio_material;

  public static final int abc_btn_radio_material_anim;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

  /**
   * The three abc_cab fields are blank finals taking 2131230742 to 2131230744, between the inline
   * 2131230741 above and 2131230745 below.
   */
  public static final int abc_cab_background_internal_bg;

  public static final int abc_cab_background_top_material;

  public static final int abc_cab_background_top_mtrl_alpha;

  public static final int abc_control_background_material = 2131230745;

  public static final int abc_dialog_material_background;

  public static final int abc_edit_text_material;

  public static final int abc_ic_ab_back_material = 2131230748;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

  public static final int abc_ic_clear_material = 2131230750;

  public static final int abc_ic_commit_search_api_mtrl_alpha;

  public static final int abc_ic_go_search_api_material = 2131230752;

  public static final int abc_ic_menu_copy_mtrl_am_alpha;

  public static final int abc_ic_menu_cut_mtrl_alpha;

  public static final int abc_ic_menu_overflow_material = 2131230755;

  public static final int abc_ic_menu_paste_mtrl_am_alpha;

  public static final int abc_ic_menu_selectall_mtrl_alpha;

  public static final int abc_ic_menu_share_mtrl_alpha;

  public static final int abc_ic_search_api_material = 2131230759;

  public static final int abc_ic_voice_search_api_material = 2131230760;

  public static final int abc_item_background_holo_dark = 2131230761;

  public static final int abc_item_background_holo_light = 2131230762;

  public static final int abc_list_divider_material = 2131230763;

  public static final int abc_list_divider_mtrl_alpha;

  public static final int abc_list_focused_holo = 2131230765;

  public static final int abc_list_longpressed_holo = 2131230766;

  public static final int abc_list_pressed_holo_dark = 2131230767;

  public static final int abc_list_pressed_holo_light = 2131230768;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

  public static final int abc_list_selector_background_transition_holo_light = 2131230770;

  public static final int abc_list_selector_disabled_holo_dark = 2131230771;

  public static final int abc_list_selector_disabled_holo_light = 2131230772;

  public static final int abc_list_selector_holo_dark = 2131230773;

  public static final int abc_list_selector_holo_light = 2131230774;

  /**
   * From here through abc_ratingbar_small_material, the five blank finals take 2131230775 to
   * 2131230779, and the next field resumes inline at 2131230780.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult;

  public static final int abc_popup_background_mtrl_mult;

  public static final int abc_ratingbar_indicator_material;

  public static final int abc_ratingbar_material;

  public static final int abc_ratingbar_small_material;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

  public static final int abc_seekbar_thumb_material;

  public static final int abc_seekbar_tick_mark_material;

  public static final int abc_seekbar_track_material;

  public static final int abc_spinner_mtrl_am_alpha;

  public static final int abc_spinner_textfield_background_material;

  public static final int abc_star_black_48dp;

  public static final int abc_star_half_black_48dp;

  public static final int abc_switch_thumb_material;

  public static final int abc_switch_track_mtrl_alpha;

  public static final int abc_tab_indicator_material;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material;

  public static final int abc_text_select_handle_left_mtrl;

  public static final int abc_text_select_handle_middle_mtrl;

  public static final int abc_text_select_handle_right_mtrl;

  public static final int abc_textfield_activated_mtrl_alpha;

  public static final int abc_textfield_default_mtrl_alpha;

  public static final int abc_textfield_search_activated_mtrl_alpha;

  public static final int abc_textfield_search_default_mtrl_alpha;

  public static final int abc_textfield_search_material;

  /**
   * Value 2131230805; the next field jumps 17 to 2131230822. The numbers are not an unbroken
   * range, so one value must never be worked out from another by adding an offset.
   */
  public static final int abc_vector_test = 2131230805;

  public static final int btn_checkbox_checked_mtrl = 2131230822;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230823;

  public static final int btn_checkbox_unchecked_mtrl = 2131230824;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230825;

  /**
   * 2131230827 follows 2131230825 two fields up, skipping 2131230826.
   */
  public static final int btn_radio_off_mtrl = 2131230827;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230828;

  public static final int btn_radio_on_mtrl = 2131230829;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230830;

  /**
   * Jumps 175 from 2131230830 above; from here the notification fields run without gaps up to
   * 2131231016.
   */
  public static final int notification_action_background = 2131231005;

  public static final int notification_bg = 2131231006;

  public static final int notification_bg_low = 2131231007;

  public static final int notification_bg_low_normal = 2131231008;

  public static final int notification_bg_low_pressed = 2131231009;

  public static final int notification_bg_normal = 2131231010;

  public static final int notification_bg_normal_pressed = 2131231011;

  public static final int notification_icon_background = 2131231012;

  public static final int notification_template_icon_bg = 2131231013;

  public static final int notification_template_icon_low_bg = 2131231014;

  public static final int notification_tile_bg = 2131231015;

  public static final int notify_panel_notification_icon_bg = 2131231016;

  /**
   * Jumps 48 past the 2131231016 above; tooltip_frame_dark and tooltip_frame_light close the
   * sequence at 2131231064 and 2131231065.
   */
  public static final int tooltip_frame_dark = 2131231064;

  public static final int tooltip_frame_light = 2131231065;

  static {
    // The static initializer runs once, when the class is first initialized, and must assign every
    // blank final exactly once or compilation fails. Until it runs, a read of these names from
    // another class triggers that initialization. Assignment order here does not matter, since no
    // line reads another field.
    abc_ab_share_pack_mtrl_alpha = 2131230727;
    abc_btn_borderless_material = 2131230729;
    abc_btn_check_material = 2131230730;
    abc_btn_check_material_anim = 2131230731;
    abc_btn_colored_material = 2131230734;
    abc_btn_default_mtrl_shape = 2131230735;
    abc_btn_radio_material = 2131230736;
    abc_btn_radio_material_anim = 2131230737;
    abc_cab_background_internal_bg = 2131230742;
    abc_cab_background_top_material = 2131230743;
    abc_cab_background_top_mtrl_alpha = 2131230744;
    abc_dialog_material_background = 2131230746;
    abc_edit_text_material = 2131230747;
    abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    abc_ic_menu_cut_mtrl_alpha = 2131230754;
    abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    abc_ic_menu_share_mtrl_alpha = 2131230758;
    abc_list_divider_mtrl_alpha = 2131230764;
    abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    abc_popup_background_mtrl_mult = 2131230776;
    abc_ratingbar_indicator_material = 2131230777;
    abc_ratingbar_material = 2131230778;
    abc_ratingbar_small_material = 2131230779;
    // The three seekbar fields take the consecutive values 2131230785 to 2131230787, filling the
    // gap between the inline abc_scrubber_track_mtrl_alpha at 2131230784 and
    // abc_spinner_mtrl_am_alpha below.
    abc_seekbar_thumb_material = 2131230785;
    abc_seekbar_tick_mark_material = 2131230786;
    abc_seekbar_track_material = 2131230787;
    abc_spinner_mtrl_am_alpha = 2131230788;
    abc_spinner_textfield_background_material = 2131230789;
    abc_star_black_48dp = 2131230790;
    abc_star_half_black_48dp = 2131230791;
    abc_switch_thumb_material = 2131230792;
    abc_switch_track_mtrl_alpha = 2131230793;
    abc_tab_indicator_material = 2131230794;
    abc_text_cursor_material = 2131230796;
    abc_text_select_handle_left_mtrl = 2131230797;
    abc_text_select_handle_middle_mtrl = 2131230798;
    abc_text_select_handle_right_mtrl = 2131230799;
    abc_textfield_activated_mtrl_alpha = 2131230800;
    abc_textfield_default_mtrl_alpha = 2131230801;
    abc_textfield_search_activated_mtrl_alpha = 2131230802;
    abc_textfield_search_default_mtrl_alpha = 2131230803;
    // Last of the 44 assignments, 2131230804, one below the inline abc_vector_test at 2131230805.
    abc_textfield_search_material = 2131230804;
  }
}
