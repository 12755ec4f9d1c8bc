package unnamed;

/**
 * Public static resource ID constants for Font Awesome icon entries.
 */
public final class ResourceIds2 {

  /**
   * Values run in steps of one, in the same alphabetical order as the names. In the Android
   * 0xPPTTEEEE layout, 2131560656 is 0x7F0D08D0: package byte 0x7F, type byte 0x0D, entry index
   * 0x08D0. Every value in this class shares that 0x7F0D prefix, so a new entry has to keep both
   * the prefix and the ordering.
   */
  public static final int utillib_fa_battery_alias  =  2131560656;

  public static final int utillib_fa_battery_empty  =  2131560657;

  public static final int utillib_fa_battery_full  =  2131560658;

  public static final int utillib_fa_battery_half  =  2131560659;

  public static final int utillib_fa_battery_quarter  =  2131560660;

  public static final int utillib_fa_battery_three_quarters  =  2131560661;

  public static final int utillib_fa_bed  =  2131560662;

  public static final int utillib_fa_beer  =  2131560663;

  public static final int utillib_fa_behance  =  2131560664;

  public static final int utillib_fa_behance_square  =  2131560665;

  public static final int utillib_fa_bell  =  2131560666;

  public static final int utillib_fa_bell_o  =  2131560667;

  public static final int utillib_fa_bell_slash  =  2131560668;

  public static final int utillib_fa_bell_slash_o  =  2131560669;

  public static final int utillib_fa_bicycle  =  2131560670;

  public static final int utillib_fa_binoculars  =  2131560671;

  public static final int utillib_fa_birthday_cake  =  2131560672;

  public static final int utillib_fa_bitbucket  =  2131560673;

  public static final int utillib_fa_bitbucket_square  =  2131560674;

  /**
   * This is another _alias entry with its own value, 2131560675. It differs from utillib_fa_btc's
   * 2131560688, so a check for one ID misses the other.
   */
  public static final int utillib_fa_bitcoin_alias  =  2131560675;

  public static final int utillib_fa_black_tie  =  2131560676;

  public static final int utillib_fa_blind  =  2131560677;

  public static final int utillib_fa_bluetooth  =  2131560678;

  public static final int utillib_fa_bluetooth_b  =  2131560679;

  public static final int utillib_fa_bold  =  2131560680;

  public static final int utillib_fa_bolt  =  2131560681;

  public static final int utillib_fa_bomb  =  2131560682;

  public static final int utillib_fa_book  =  2131560683;

  public static final int utillib_fa_bookmark  =  2131560684;

  public static final int utillib_fa_bookmark_o  =  2131560685;

  public static final int utillib_fa_braille  =  2131560686;

  public static final int utillib_fa_briefcase  =  2131560687;

  public static final int utillib_fa_btc  =  2131560688;

  public static final int utillib_fa_bug  =  2131560689;

  public static final int utillib_fa_building  =  2131560690;

  public static final int utillib_fa_building_o  =  2131560691;

  public static final int utillib_fa_bullhorn  =  2131560692;

  public static final int utillib_fa_bullseye  =  2131560693;

  public static final int utillib_fa_bus  =  2131560694;

  public static final int utillib_fa_buysellads  =  2131560695;

  public static final int utillib_fa_cab_alias  =  2131560696;

  public static final int utillib_fa_calculator  =  2131560697;

  public static final int utillib_fa_calendar  =  2131560698;

  public static final int utillib_fa_calendar_check_o  =  2131560699;

  public static final int utillib_fa_calendar_minus_o  =  2131560700;

  public static final int utillib_fa_calendar_o  =  2131560701;

  public static final int utillib_fa_calendar_plus_o  =  2131560702;

  public static final int utillib_fa_calendar_times_o  =  2131560703;

  public static final int utillib_fa_camera  =  2131560704;

  public static final int utillib_fa_camera_retro  =  2131560705;

  public static final int utillib_fa_car  =  2131560706;

  public static final int utillib_fa_caret_down  =  2131560707;

  public static final int utillib_fa_caret_left  =  2131560708;

  public static final int utillib_fa_caret_right  =  2131560709;

  public static final int utillib_fa_caret_square_o_down  =  2131560710;

  public static final int utillib_fa_caret_square_o_left  =  2131560711;

  public static final int utillib_fa_caret_square_o_right  =  2131560712;

  public static final int utillib_fa_caret_square_o_up  =  2131560713;

  public static final int utillib_fa_caret_up  =  2131560714;

  public static final int utillib_fa_cart_arrow_down  =  2131560715;

  public static final int utillib_fa_cart_plus  =  2131560716;

  public static final int utillib_fa_cc  =  2131560717;

  public static final int utillib_fa_cc_amex  =  2131560718;

  public static final int utillib_fa_cc_diners_club  =  2131560719;

  public static final int utillib_fa_cc_discover  =  2131560720;

  public static final int utillib_fa_cc_jcb  =  2131560721;

  public static final int utillib_fa_cc_mastercard  =  2131560722;

  public static final int utillib_fa_cc_paypal  =  2131560723;

  public static final int utillib_fa_cc_stripe  =  2131560724;

  public static final int utillib_fa_cc_visa  =  2131560725;

  public static final int utillib_fa_certificate  =  2131560726;

  public static final int utillib_fa_chain_alias  =  2131560727;

  public static final int utillib_fa_chain_broken  =  2131560728;

  public static final int utillib_fa_check  =  2131560729;

  public static final int utillib_fa_check_circle  =  2131560730;

  /**
   * The consecutive run breaks after this entry. 2131560731 is followed by 2131560733, and no
   * initialized constant in this class holds 2131560732.
   */
  public static final int utillib_fa_check_circle_o  =  2131560731;

  // Assigned in a static initializer elsewhere in the class.
  public static final int utillib_fa_check_square;

  /**
   * This value is one past the gap left by the blank final above it. Renumbering this entry or
   * anything after it shifts every later value, which is why the values must stay as written.
   */
  public static final int utillib_fa_check_square_o  =  2131560733;

  public static final int utillib_fa_chevron_circle_down  =  2131560734;

  public static final int utillib_fa_chevron_circle_left  =  2131560735;

  public static final int utillib_fa_chevron_circle_right  =  2131560736;

  public static final int utillib_fa_chevron_circle_up  =  2131560737;

  public static final int utillib_fa_chevron_down  =  2131560738;

  public static final int utillib_fa_chevron_left  =  2131560739;

  public static final int utillib_fa_chevron_right  =  2131560740;

  public static final int utillib_fa_chevron_up  =  2131560741;

  public static final int utillib_fa_child  =  2131560742;

  public static final int utillib_fa_chrome  =  2131560743;

  public static final int utillib_fa_circle  =  2131560744;

  public static final int utillib_fa_circle_o  =  2131560745;

  public static final int utillib_fa_circle_o_notch  =  2131560746;

  public static final int utillib_fa_circle_thin  =  2131560747;

  public static final int utillib_fa_clipboard  =  2131560748;

  public static final int utillib_fa_clock_o  =  2131560749;

  public static final int utillib_fa_clone  =  2131560750;

  public static final int utillib_fa_close_alias  =  2131560751;

  public static final int utillib_fa_cloud  =  2131560752;

  public static final int utillib_fa_cloud_download  =  2131560753;

  public static final int utillib_fa_cloud_upload  =  2131560754;

  public static final int utillib_fa_cny_alias  =  2131560755;

  public static final int utillib_fa_code  =  2131560756;

  public static final int utillib_fa_code_fork  =  2131560757;

  public static final int utillib_fa_codepen  =  2131560758;

  public static final int utillib_fa_codiepie  =  2131560759;

  public static final int utillib_fa_coffee  =  2131560760;

  public static final int utillib_fa_cog  =  2131560761;

  public static final int utillib_fa_cogs  =  2131560762;

  public static final int utillib_fa_columns  =  2131560763;

  public static final int utillib_fa_comment  =  2131560764;

  public static final int utillib_fa_comment_o  =  2131560765;

  public static final int utillib_fa_commenting  =  2131560766;

  public static final int utillib_fa_commenting_o  =  2131560767;

  public static final int utillib_fa_comments  =  2131560768;

  public static final int utillib_fa_comments_o  =  2131560769;

  public static final int utillib_fa_compass  =  2131560770;

  public static final int utillib_fa_compress  =  2131560771;

  public static final int utillib_fa_connectdevelop  =  2131560772;

  public static final int utillib_fa_contao  =  2131560773;

  public static final int utillib_fa_copy_alias  =  2131560774;

  public static final int utillib_fa_copyright  =  2131560775;

  public static final int utillib_fa_creative_commons  =  2131560776;

  public static final int utillib_fa_credit_card  =  2131560777;

  public static final int utillib_fa_credit_card_alt  =  2131560778;

  public static final int utillib_fa_crop  =  2131560779;

  public static final int utillib_fa_crosshairs  =  2131560780;

  public static final int utillib_fa_css3  =  2131560781;

  public static final int utillib_fa_cube  =  2131560782;

  public static final int utillib_fa_cubes  =  2131560783;

  public static final int utillib_fa_cut_alias  =  2131560784;

  public static final int utillib_fa_cutlery  =  2131560785;

  public static final int utillib_fa_dashboard_alias  =  2131560786;

  public static final int utillib_fa_dashcube  =  2131560787;

  public static final int utillib_fa_database  =  2131560788;

  public static final int utillib_fa_deaf  =  2131560789;

  public static final int utillib_fa_deafness_alias  =  2131560790;

  public static final int utillib_fa_dedent_alias  =  2131560791;

  public static final int utillib_fa_delicious  =  2131560792;

  public static final int utillib_fa_desktop  =  2131560793;

  public static final int utillib_fa_deviantart  =  2131560794;

  public static final int utillib_fa_diamond  =  2131560795;

  public static final int utillib_fa_digg  =  2131560796;

  public static final int utillib_fa_dollar_alias  =  2131560797;

  public static final int utillib_fa_dot_circle_o  =  2131560798;

  public static final int utillib_fa_download  =  2131560799;

  public static final int utillib_fa_dribbble  =  2131560800;

  public static final int utillib_fa_drivers_license_alias  =  2131560801;

  public static final int utillib_fa_drivers_license_o_alias  =  2131560802;

  public static final int utillib_fa_dropbox  =  2131560803;

  public static final int utillib_fa_drupal  =  2131560804;

  public static final int utillib_fa_edge  =  2131560805;

  public static final int utillib_fa_edit_alias  =  2131560806;

  public static final int utillib_fa_eercast  =  2131560807;

  public static final int utillib_fa_eject  =  2131560808;

  public static final int utillib_fa_ellipsis_h  =  2131560809;

  public static final int utillib_fa_ellipsis_v  =  2131560810;

  public static final int utillib_fa_empire  =  2131560811;

  public static final int utillib_fa_envelope  =  2131560812;

  public static final int utillib_fa_envelope_o  =  2131560813;

  public static final int utillib_fa_envelope_open  =  2131560814;

  public static final int utillib_fa_envelope_open_o  =  2131560815;

  public static final int utillib_fa_envelope_square  =  2131560816;

  public static final int utillib_fa_envira  =  2131560817;

  public static final int utillib_fa_eraser  =  2131560818;

  public static final int utillib_fa_etsy  =  2131560819;

  public static final int utillib_fa_eur  =  2131560820;

  public static final int utillib_fa_euro_alias  =  2131560821;

  public static final int utillib_fa_exchange  =  2131560822;

  public static final int utillib_fa_exclamation  =  2131560823;

  public static final int utillib_fa_exclamation_circle  =  2131560824;

  public static final int utillib_fa_exclamation_triangle  =  2131560825;

  public static final int utillib_fa_expand  =  2131560826;

  public static final int utillib_fa_expeditedssl  =  2131560827;

  public static final int utillib_fa_external_link  =  2131560828;

  public static final int utillib_fa_external_link_square  =  2131560829;

  public static final int utillib_fa_eye  =  2131560830;

  public static final int utillib_fa_eye_slash  =  2131560831;

  public static final int utillib_fa_eyedropper  =  2131560832;

  /**
   * The fa_fa naming is kept as it stands. Like the other _alias entries, it holds a distinct
   * value that does not match any unsuffixed constant.
   */
  public static final int utillib_fa_fa_alias  =  2131560833;

  public static final int utillib_fa_facebook  =  2131560834;

  public static final int utillib_fa_facebook_f_alias  =  2131560835;

  public static final int utillib_fa_facebook_official  =  2131560836;

  public static final int utillib_fa_facebook_square  =  2131560837;

  public static final int utillib_fa_fast_backward  =  2131560838;

  public static final int utillib_fa_fast_forward  =  2131560839;

  public static final int utillib_fa_fax  =  2131560840;

  public static final int utillib_fa_feed_alias  =  2131560841;

  public static final int utillib_fa_female  =  2131560842;

  public static final int utillib_fa_fighter_jet  =  2131560843;

  public static final int utillib_fa_file  =  2131560844;

  public static final int utillib_fa_file_archive_o  =  2131560845;

  public static final int utillib_fa_file_audio_o  =  2131560846;

  public static final int utillib_fa_file_code_o  =  2131560847;

  public static final int utillib_fa_file_excel_o  =  2131560848;

  public static final int utillib_fa_file_image_o  =  2131560849;

  /**
   * Several file_*_o aliases sit among the unsuffixed file entries. Their positions in the
   * alphabetical run decide their values, so file_movie_o_alias is 2131560850, not next to
   * file_video_o at 2131560859.
   */
  public static final int utillib_fa_file_movie_o_alias  =  2131560850;

  public static final int utillib_fa_file_o  =  2131560851;

  public static final int utillib_fa_file_pdf_o  =  2131560852;

  public static final int utillib_fa_file_photo_o_alias  =  2131560853;

  public static final int utillib_fa_file_picture_o_alias  =  2131560854;

  public static final int utillib_fa_file_powerpoint_o  =  2131560855;

  public static final int utillib_fa_file_sound_o_alias  =  2131560856;

  public static final int utillib_fa_file_text  =  2131560857;

  public static final int utillib_fa_file_text_o  =  2131560858;

  public static final int utillib_fa_file_video_o  =  2131560859;

  public static final int utillib_fa_file_word_o  =  2131560860;

  public static final int utillib_fa_file_zip_o_alias  =  2131560861;

  public static final int utillib_fa_files_o  =  2131560862;

  public static final int utillib_fa_film  =  2131560863;

  public static final int utillib_fa_filter  =  2131560864;

  public static final int utillib_fa_fire  =  2131560865;

  public static final int utillib_fa_fire_extinguisher  =  2131560866;

  public static final int utillib_fa_firefox  =  2131560867;

  public static final int utillib_fa_first_order  =  2131560868;

  public static final int utillib_fa_flag  =  2131560869;

  public static final int utillib_fa_flag_checkered  =  2131560870;

  public static final int utillib_fa_flag_o  =  2131560871;

  public static final int utillib_fa_flash_alias  =  2131560872;

  public static final int utillib_fa_flask  =  2131560873;

  public static final int utillib_fa_flickr  =  2131560874;

  public static final int utillib_fa_floppy_o  =  2131560875;

  public static final int utillib_fa_folder  =  2131560876;

  public static final int utillib_fa_folder_o  =  2131560877;

  public static final int utillib_fa_folder_open  =  2131560878;

  public static final int utillib_fa_folder_open_o  =  2131560879;

  public static final int utillib_fa_font  =  2131560880;

  public static final int utillib_fa_font_awesome  =  2131560881;

  public static final int utillib_fa_fonticons  =  2131560882;

  public static final int utillib_fa_fort_awesome  =  2131560883;

  public static final int utillib_fa_forumbee  =  2131560884;

  public static final int utillib_fa_forward  =  2131560885;

  public static final int utillib_fa_foursquare  =  2131560886;

  public static final int utillib_fa_free_code_camp  =  2131560887;

  public static final int utillib_fa_frown_o  =  2131560888;

  public static final int utillib_fa_futbol_o  =  2131560889;

  public static final int utillib_fa_gamepad  =  2131560890;

  public static final int utillib_fa_gavel  =  2131560891;

  public static final int utillib_fa_gbp  =  2131560892;

  public static final int utillib_fa_ge_alias  =  2131560893;

  public static final int utillib_fa_gear_alias  =  2131560894;

  public static final int utillib_fa_gears_alias  =  2131560895;

  public static final int utillib_fa_genderless  =  2131560896;

  public static final int utillib_fa_get_pocket  =  2131560897;

  public static final int utillib_fa_gg  =  2131560898;

  public static final int utillib_fa_gg_circle  =  2131560899;

  public static final int utillib_fa_gift  =  2131560900;

  public static final int utillib_fa_git  =  2131560901;

  public static final int utillib_fa_git_square  =  2131560902;

  public static final int utillib_fa_github  =  2131560903;

  public static final int utillib_fa_github_alt  =  2131560904;

  public static final int utillib_fa_github_square  =  2131560905;

  public static final int utillib_fa_gitlab  =  2131560906;

  public static final int utillib_fa_gittip_alias  =  2131560907;

  public static final int utillib_fa_glass  =  2131560908;

  public static final int utillib_fa_glide  =  2131560909;

  public static final int utillib_fa_glide_g  =  2131560910;

  public static final int utillib_fa_globe  =  2131560911;

  public static final int utillib_fa_google  =  2131560912;

  public static final int utillib_fa_google_plus  =  2131560913;

  public static final int utillib_fa_google_plus_circle_alias  =  2131560914;

  public static final int utillib_fa_google_plus_official  =  2131560915;

  public static final int utillib_fa_google_plus_square  =  2131560916;

  public static final int utillib_fa_google_wallet  =  2131560917;

  public static final int utillib_fa_graduation_cap  =  2131560918;

  public static final int utillib_fa_gratipay  =  2131560919;

  public static final int utillib_fa_grav  =  2131560920;

  public static final int utillib_fa_group_alias  =  2131560921;

  public static final int utillib_fa_h_square  =  2131560922;

  public static final int utillib_fa_hacker_news  =  2131560923;

  public static final int utillib_fa_hand_grab_o_alias  =  2131560924;

  public static final int utillib_fa_hand_lizard_o  =  2131560925;

  public static final int utillib_fa_hand_o_down  =  2131560926;

  public static final int utillib_fa_hand_o_left  =  2131560927;

  public static final int utillib_fa_hand_o_right  =  2131560928;

  public static final int utillib_fa_hand_o_up  =  2131560929;

  public static final int utillib_fa_hand_paper_o  =  2131560930;

  public static final int utillib_fa_hand_peace_o  =  2131560931;

  public static final int utillib_fa_hand_pointer_o  =  2131560932;

  public static final int utillib_fa_hand_rock_o  =  2131560933;

  public static final int utillib_fa_hand_scissors_o  =  2131560934;

  public static final int utillib_fa_hand_spock_o  =  2131560935;

  public static final int utillib_fa_hand_stop_o_alias  =  2131560936;

  public static final int utillib_fa_handshake_o  =  2131560937;

  public static final int utillib_fa_hard_of_hearing_alias  =  2131560938;

  public static final int utillib_fa_hashtag  =  2131560939;

  public static final int utillib_fa_hdd_o  =  2131560940;

  public static final int utillib_fa_header  =  2131560941;

  public static final int utillib_fa_headphones  =  2131560942;

  public static final int utillib_fa_heart  =  2131560943;

  public static final int utillib_fa_heart_o  =  2131560944;

  public static final int utillib_fa_heartbeat  =  2131560945;

  public static final int utillib_fa_history  =  2131560946;

  public static final int utillib_fa_home  =  2131560947;

  public static final int utillib_fa_hospital_o  =  2131560948;

  public static final int utillib_fa_hotel_alias  =  2131560949;

  public static final int utillib_fa_hourglass  =  2131560950;

  /**
   * The numbered hourglass aliases take three consecutive values, 2131560951 to 2131560953. They
   * do not share values with hourglass_start, hourglass_half or hourglass_end.
   */
  public static final int utillib_fa_hourglass_1_alias  =  2131560951;

  public static final int utillib_fa_hourglass_2_alias  =  2131560952;

  public static final int utillib_fa_hourglass_3_alias  =  2131560953;

  public static final int utillib_fa_hourglass_end  =  2131560954;

  public static final int utillib_fa_hourglass_half  =  2131560955;

  public static final int utillib_fa_hourglass_o  =  2131560956;

  public static final int utillib_fa_hourglass_start  =  2131560957;

  public static final int utillib_fa_houzz  =  2131560958;

  public static final int utillib_fa_html5  =  2131560959;

  public static final int utillib_fa_i_cursor  =  2131560960;

  public static final int utillib_fa_id_badge  =  2131560961;

  public static final int utillib_fa_id_card  =  2131560962;

  public static final int utillib_fa_id_card_o  =  2131560963;

  public static final int utillib_fa_ils  =  2131560964;

  public static final int utillib_fa_image_alias  =  2131560965;

  public static final int utillib_fa_imdb  =  2131560966;

  public static final int utillib_fa_inbox  =  2131560967;

  public static final int utillib_fa_indent  =  2131560968;

  public static final int utillib_fa_industry  =  2131560969;

  public static final int utillib_fa_info  =  2131560970;

  public static final int utillib_fa_info_circle  =  2131560971;

  public static final int utillib_fa_inr  =  2131560972;

  public static final int utillib_fa_instagram  =  2131560973;

  public static final int utillib_fa_institution_alias  =  2131560974;

  public static final int utillib_fa_internet_explorer  =  2131560975;

  public static final int utillib_fa_intersex_alias  =  2131560976;

  public static final int utillib_fa_ioxhost  =  2131560977;

  public static final int utillib_fa_italic  =  2131560978;

  public static final int utillib_fa_joomla  =  2131560979;

  public static final int utillib_fa_jpy  =  2131560980;

  public static final int utillib_fa_jsfiddle  =  2131560981;

  public static final int utillib_fa_key  =  2131560982;

  public static final int utillib_fa_keyboard_o  =  2131560983;

  public static final int utillib_fa_krw  =  2131560984;

  public static final int utillib_fa_language  =  2131560985;

  public static final int utillib_fa_laptop  =  2131560986;

  public static final int utillib_fa_lastfm  =  2131560987;

  public static final int utillib_fa_lastfm_square  =  2131560988;

  public static final int utillib_fa_leaf  =  2131560989;

  public static final int utillib_fa_leanpub  =  2131560990;

  public static final int utillib_fa_legal_alias  =  2131560991;

  public static final int utillib_fa_lemon_o  =  2131560992;

  public static final int utillib_fa_level_down  =  2131560993;

  public static final int utillib_fa_level_up  =  2131560994;

  /**
   * These three life_* aliases take 2131560995, 2131560996 and 2131560998. utillib_fa_life_ring
   * sits between them at 2131560997, following alphabetical order.
   */
  public static final int utillib_fa_life_bouy_alias  =  2131560995;

  public static final int utillib_fa_life_buoy_alias  =  2131560996;

  public static final int utillib_fa_life_ring  =  2131560997;

  public static final int utillib_fa_life_saver_alias  =  2131560998;

  public static final int utillib_fa_lightbulb_o  =  2131560999;

  /**
   * The entry index carries past a decimal boundary here, from 2131560999 to 2131561000. This is
   * still a step of one, 0x7F0D0A37 to 0x7F0D0A38.
   */
  public static final int utillib_fa_line_chart  =  2131561000;

  public static final int utillib_fa_link  =  2131561001;

  public static final int utillib_fa_linkedin  =  2131561002;

  public static final int utillib_fa_linkedin_square  =  2131561003;

  public static final int utillib_fa_linode  =  2131561004;

  public static final int utillib_fa_linux  =  2131561005;

  public static final int utillib_fa_list  =  2131561006;

  public static final int utillib_fa_list_alt  =  2131561007;

  public static final int utillib_fa_list_ol  =  2131561008;

  public static final int utillib_fa_list_ul  =  2131561009;

  public static final int utillib_fa_location_arrow  =  2131561010;

  public static final int utillib_fa_lock  =  2131561011;

  public static final int utillib_fa_long_arrow_down  =  2131561012;

  public static final int utillib_fa_long_arrow_left  =  2131561013;

  public static final int utillib_fa_long_arrow_right  =  2131561014;

  public static final int utillib_fa_long_arrow_up  =  2131561015;

  public static final int utillib_fa_low_vision  =  2131561016;

  /**
   * This is the last and highest value in the class, 2131561017 (0x7F0D0A39). Counting from
   * 2131560656, the range spans 362 slots, one of which is the unassigned gap.
   */
  public static final int utillib_fa_magic  =  2131561017;

}
