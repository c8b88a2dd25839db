/*
 * Maps layouts to their binding classes and root-view tags to layouts, and turns small integer ids
 * into names. getLayoutId turns a tag of the form "layout/<name>_0" into an R.layout constant.
 * getDataBinder takes that constant and an inflated view and calls the matching binding class's
 * static bind. convertBrIdToString indexes a fixed name table. The tag switch and the view switch
 * cover the same 58 layouts, so a layout needs a case in both, plus a binding class, or it
 * resolves to 0 or null. No instance state is kept; lookups use only parameters and static tables.
 */
package android.databinding;

/**
 * Written in place of the mapper the data binding compiler generates: DataBindingUtil creates it
 * to find the binding class of a layout, and ViewDataBinding reads TARGET_MIN_SDK (the manifest's
 * minSdkVersion).
 */
class DataBinderMapper  {
    /**
     * Package-private compile-time constant, so only code in android.databinding can read it. Java
     * copies the value 19 into such readers when they are compiled, so changing it here also needs
     * those readers rebuilt.
     */
    final static int TARGET_MIN_SDK = 19;
    /**
     * Sets nothing: every lookup below works only from its arguments and static data.
     */
    public DataBinderMapper() {
    }
    /**
     * Dispatches only: the layout id picks the binding class, and that class's static bind(view,
     * bindingComponent) does the real work on the view tree. Any id that getLayoutId returns for a
     * known tag has a case here, because both switches list the same 58 layouts. Example:
     * R.layout.activity_login returns ActivityLoginBinding.bind(view, bindingComponent). An id
     * with no case, such as the 0 getLayoutId returns for an unknown tag, falls through to null.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Each label is an R.layout field. The switch compiles only because those values are
        // constant expressions and pairwise distinct. Case order has no effect, since every case
        // returns at once.
        switch(layoutId) {
                // The result is returned as a ViewDataBinding with no cast, which the compiler
                // accepts only because each binding class is a subtype of it.
                case com.ellalio.zxwlpro.R.layout.activity_about_us:
                    // The view is passed on as given: this method neither inflates it nor checks
                    // that it was inflated from the layout the case names.
                    return com.ellalio.zxwlpro.databinding.ActivityAboutUsBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_display_detail:
                    return com.ellalio.zxwlpro.databinding.ActivityDisplayDetailBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_display_video:
                    return com.ellalio.zxwlpro.databinding.ActivityDisplayVideoBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_img_display:
                    return com.ellalio.zxwlpro.databinding.ActivityImgDisplayBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_login:
                    return com.ellalio.zxwlpro.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_lottery:
                    return com.ellalio.zxwlpro.databinding.ActivityLotteryBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_lottery_detail:
                    return com.ellalio.zxwlpro.databinding.ActivityLotteryDetailBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_main:
                    return com.ellalio.zxwlpro.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_msgboard:
                    return com.ellalio.zxwlpro.databinding.ActivityMsgboardBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_msgboard_input:
                    return com.ellalio.zxwlpro.databinding.ActivityMsgboardInputBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_myattention_list:
                    return com.ellalio.zxwlpro.databinding.ActivityMyattentionListBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mycollection_list:
                    return com.ellalio.zxwlpro.databinding.ActivityMycollectionListBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mycs_dotest:
                    return com.ellalio.zxwlpro.databinding.ActivityMycsDotestBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mycs_finshed_record:
                    return com.ellalio.zxwlpro.databinding.ActivityMycsFinshedRecordBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mycs_info:
                    return com.ellalio.zxwlpro.databinding.ActivityMycsInfoBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mycs_list:
                    return com.ellalio.zxwlpro.databinding.ActivityMycsListBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mycs_tests_choice:
                    return com.ellalio.zxwlpro.databinding.ActivityMycsTestsChoiceBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mycs_tests_txt:
                    return com.ellalio.zxwlpro.databinding.ActivityMycsTestsTxtBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_mymycs:
                    return com.ellalio.zxwlpro.databinding.ActivityMymycsBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_myxfjb:
                    return com.ellalio.zxwlpro.databinding.ActivityMyxfjbBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_myykt:
                    return com.ellalio.zxwlpro.databinding.ActivityMyyktBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_regist:
                    return com.ellalio.zxwlpro.databinding.ActivityRegistBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_xfjb_detail:
                    return com.ellalio.zxwlpro.databinding.ActivityXfjbDetailBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_ykt:
                    return com.ellalio.zxwlpro.databinding.ActivityYktBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_ykt_dotest:
                    return com.ellalio.zxwlpro.databinding.ActivityYktDotestBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_ykt_finshed_record:
                    return com.ellalio.zxwlpro.databinding.ActivityYktFinshedRecordBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_ykt_score:
                    return com.ellalio.zxwlpro.databinding.ActivityYktScoreBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_yktmycs:
                    return com.ellalio.zxwlpro.databinding.ActivityYktmycsBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_yktxy:
                    return com.ellalio.zxwlpro.databinding.ActivityYktxyBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.activity_zcgk_list:
                    return com.ellalio.zxwlpro.databinding.ActivityZcgkListBinding.bind(view, bindingComponent);
                // The same one-id, one-binding rule holds for the rest of the switch. Adding a
                // layout means a case here pairing its R.layout constant with its binding class,
                // plus a tag case in getLayoutId.
                case com.ellalio.zxwlpro.R.layout.fragment_aboutus_dwjj:
                    return com.ellalio.zxwlpro.databinding.FragmentAboutusDwjjBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_aboutus_jgsz:
                    return com.ellalio.zxwlpro.databinding.FragmentAboutusJgszBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_aboutus_lbdz:
                    return com.ellalio.zxwlpro.databinding.FragmentAboutusLbdzBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_aboutus_zyzn:
                    return com.ellalio.zxwlpro.databinding.FragmentAboutusZyznBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_mycsxy:
                    return com.ellalio.zxwlpro.databinding.FragmentMycsxyBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_tab_jyxc:
                    return com.ellalio.zxwlpro.databinding.FragmentTabJyxcBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_tab_mycs:
                    return com.ellalio.zxwlpro.databinding.FragmentTabMycsBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_tab_xfjb:
                    return com.ellalio.zxwlpro.databinding.FragmentTabXfjbBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_tab_ygwl:
                    return com.ellalio.zxwlpro.databinding.FragmentTabYgwlBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_tab_zcgk:
                    return com.ellalio.zxwlpro.databinding.FragmentTabZcgkBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_xfjb_input:
                    return com.ellalio.zxwlpro.databinding.FragmentXfjbInputBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.fragment_xfjb_userinfo:
                    return com.ellalio.zxwlpro.databinding.FragmentXfjbUserinfoBinding.bind(view, bindingComponent);
                // A layout name without an activity_, fragment_ or list_cell_ prefix is dispatched
                // the same way; the prefix plays no part in the lookup.
                case com.ellalio.zxwlpro.R.layout.layout_swipe_list:
                    return com.ellalio.zxwlpro.databinding.LayoutSwipeListBinding.bind(view, bindingComponent);
                // Like every case above, these pass bindingComponent through unread and unchecked,
                // so a null component reaches bind as null.
                case com.ellalio.zxwlpro.R.layout.list_cell_jgsz_frag_item:
                    return com.ellalio.zxwlpro.databinding.ListCellJgszFragItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_jyxc_frag_header:
                    return com.ellalio.zxwlpro.databinding.ListCellJyxcFragHeaderBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_jyxc_frag_item:
                    return com.ellalio.zxwlpro.databinding.ListCellJyxcFragItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_ldbz_frag_item:
                    return com.ellalio.zxwlpro.databinding.ListCellLdbzFragItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_msgboard_list_item:
                    return com.ellalio.zxwlpro.databinding.ListCellMsgboardListItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_myattention_item:
                    return com.ellalio.zxwlpro.databinding.ListCellMyattentionItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_mycollection_item:
                    return com.ellalio.zxwlpro.databinding.ListCellMycollectionItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_mycs_finished_record_item:
                    return com.ellalio.zxwlpro.databinding.ListCellMycsFinishedRecordItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_mycs_frag_item:
                    return com.ellalio.zxwlpro.databinding.ListCellMycsFragItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_myxfjb_item:
                    return com.ellalio.zxwlpro.databinding.ListCellMyxfjbItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_xfjb_input_img_item:
                    return com.ellalio.zxwlpro.databinding.ListCellXfjbInputImgItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_ygwl_frag_item:
                    return com.ellalio.zxwlpro.databinding.ListCellYgwlFragItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_ytk_item:
                    return com.ellalio.zxwlpro.databinding.ListCellYtkItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_zcgk_frag_item:
                    return com.ellalio.zxwlpro.databinding.ListCellZcgkFragItemBinding.bind(view, bindingComponent);
                case com.ellalio.zxwlpro.R.layout.list_cell_zcgk_list_item:
                    return com.ellalio.zxwlpro.databinding.ListCellZcgkListItemBinding.bind(view, bindingComponent);
        }
        // Reached for any id with no case, including 0. Returning null rather than throwing leaves
        // it to the caller to notice that no binding was made.
        return null;
    }
    /**
     * The switch has no cases, so every id reaches the null below. Binding any of the 58 layouts
     * above from an array of root views therefore gives null.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        // Both overloads use null as their one signal for "no binding", so callers can treat them
        // alike.
        return null;
    }
    /**
     * Works in two steps. A switch on tag.hashCode() picks at most one candidate, and equals then
     * confirms the exact string, so two tags that share a hash are never confused. Example:
     * "layout/activity_login_0" returns R.layout.activity_login, while "layout/activity_login_1"
     * or "activity_login" return 0.
     */
    int getLayoutId(String tag) {
        // Checked first because calling hashCode() on a null tag would throw NullPointerException.
        // A view with no tag therefore maps to 0, the same as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Each case label must equal the hashCode() of the string tested under it; otherwise that
        // tag never reaches its equals check and returns 0. The labels run in ascending order, but
        // order does not change the result.
        final int code = tag.hashCode();
        switch(code) {
            // Pattern for every case: after a hash match, equals decides. A match returns the
            // layout; a mismatch breaks out of the whole switch rather than falling into the next
            // case, so it goes straight to return 0. Java rejects duplicate labels, so a new tag
            // whose hash equals an existing label must get its equals check added inside that
            // existing case.
            case -1972695100: {
                if(tag.equals("layout/activity_yktmycs_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_yktmycs;
                }
                break;
            }
            case -1755928424: {
                if(tag.equals("layout/list_cell_mycollection_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_mycollection_item;
                }
                break;
            }
            case -1721565232: {
                if(tag.equals("layout/list_cell_myxfjb_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_myxfjb_item;
                }
                break;
            }
            case -1686639575: {
                if(tag.equals("layout/activity_yktxy_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_yktxy;
                }
                break;
            }
            case -1637508312: {
                if(tag.equals("layout/activity_ykt_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_ykt;
                }
                break;
            }
            case -1477233358: {
                if(tag.equals("layout/activity_regist_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_regist;
                }
                break;
            }
            case -1386930545: {
                if(tag.equals("layout/activity_lottery_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_lottery;
                }
                break;
            }
            case -1342083397: {
                if(tag.equals("layout/activity_ykt_score_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_ykt_score;
                }
                break;
            }
            case -1289833610: {
                if(tag.equals("layout/list_cell_ygwl_frag_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_ygwl_frag_item;
                }
                break;
            }
            case -1289442286: {
                if(tag.equals("layout/list_cell_myattention_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_myattention_item;
                }
                break;
            }
            case -1256390301: {
                if(tag.equals("layout/list_cell_ldbz_frag_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_ldbz_frag_item;
                }
                break;
            }
            case -1159097420: {
                if(tag.equals("layout/list_cell_zcgk_list_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_zcgk_list_item;
                }
                break;
            }
            case -1130542570: {
                if(tag.equals("layout/activity_ykt_dotest_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_ykt_dotest;
                }
                break;
            }
            case -1110241849: {
                if(tag.equals("layout/list_cell_jyxc_frag_header_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_jyxc_frag_header;
                }
                break;
            }
            case -954065789: {
                if(tag.equals("layout/activity_lottery_detail_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_lottery_detail;
                }
                break;
            }
            case -845072380: {
                if(tag.equals("layout/activity_mymycs_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mymycs;
                }
                break;
            }
            case -739492148: {
                if(tag.equals("layout/fragment_xfjb_input_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_xfjb_input;
                }
                break;
            }
            case -660100204: {
                if(tag.equals("layout/list_cell_ytk_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_ytk_item;
                }
                break;
            }
            case -590418484: {
                if(tag.equals("layout/activity_img_display_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_img_display;
                }
                break;
            }
            case -547506418: {
                if(tag.equals("layout/activity_myxfjb_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_myxfjb;
                }
                break;
            }
            case -491790087: {
                if(tag.equals("layout/fragment_xfjb_userinfo_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_xfjb_userinfo;
                }
                break;
            }
            case -424006634: {
                if(tag.equals("layout/activity_zcgk_list_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_zcgk_list;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_login;
                }
                break;
            }
            case -131398037: {
                if(tag.equals("layout/activity_mycs_tests_txt_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mycs_tests_txt;
                }
                break;
            }
            case -75713242: {
                if(tag.equals("layout/activity_mycs_dotest_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mycs_dotest;
                }
                break;
            }
            case -12195849: {
                if(tag.equals("layout/list_cell_jgsz_frag_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_jgsz_frag_item;
                }
                break;
            }
            case 50086148: {
                if(tag.equals("layout/activity_display_video_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_display_video;
                }
                break;
            }
            case 238130692: {
                if(tag.equals("layout/layout_swipe_list_0")) {
                    return com.ellalio.zxwlpro.R.layout.layout_swipe_list;
                }
                break;
            }
            case 423753077: {
                if(tag.equals("layout/activity_main_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_main;
                }
                break;
            }
            case 483736002: {
                if(tag.equals("layout/fragment_aboutus_dwjj_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_aboutus_dwjj;
                }
                break;
            }
            case 551765984: {
                if(tag.equals("layout/list_cell_zcgk_frag_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_zcgk_frag_item;
                }
                break;
            }
            case 641018067: {
                if(tag.equals("layout/fragment_aboutus_jgsz_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_aboutus_jgsz;
                }
                break;
            }
            case 693211899: {
                if(tag.equals("layout/fragment_aboutus_lbdz_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_aboutus_lbdz;
                }
                break;
            }
            case 694169849: {
                if(tag.equals("layout/activity_mycollection_list_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mycollection_list;
                }
                break;
            }
            case 696262221: {
                if(tag.equals("layout/list_cell_xfjb_input_img_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_xfjb_input_img_item;
                }
                break;
            }
            case 915113804: {
                if(tag.equals("layout/activity_msgboard_input_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_msgboard_input;
                }
                break;
            }
            case 953251772: {
                if(tag.equals("layout/activity_myykt_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_myykt;
                }
                break;
            }
            case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_about_us;
                }
                break;
            }
            case 1048996855: {
                if(tag.equals("layout/activity_mycs_info_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mycs_info;
                }
                break;
            }
            case 1115904866: {
                if(tag.equals("layout/fragment_aboutus_zyzn_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_aboutus_zyzn;
                }
                break;
            }
            case 1130658791: {
                if(tag.equals("layout/activity_mycs_list_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mycs_list;
                }
                break;
            }
            case 1131893887: {
                if(tag.equals("layout/fragment_tab_jyxc_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_tab_jyxc;
                }
                break;
            }
            case 1217171105: {
                if(tag.equals("layout/fragment_tab_mycs_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_tab_mycs;
                }
                break;
            }
            case 1279441677: {
                if(tag.equals("layout/list_cell_jyxc_frag_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_jyxc_frag_item;
                }
                break;
            }
            case 1282062554: {
                if(tag.equals("layout/activity_mycs_finshed_record_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mycs_finshed_record;
                }
                break;
            }
            case 1375154863: {
                if(tag.equals("layout/list_cell_mycs_frag_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_mycs_frag_item;
                }
                break;
            }
            case 1408336120: {
                if(tag.equals("layout/fragment_mycsxy_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_mycsxy;
                }
                break;
            }
            case 1411923777: {
                if(tag.equals("layout/activity_msgboard_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_msgboard;
                }
                break;
            }
            case 1433649516: {
                if(tag.equals("layout/list_cell_msgboard_list_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_msgboard_list_item;
                }
                break;
            }
            case 1446015786: {
                if(tag.equals("layout/activity_display_detail_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_display_detail;
                }
                break;
            }
            case 1514737067: {
                if(tag.equals("layout/fragment_tab_xfjb_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_tab_xfjb;
                }
                break;
            }
            case 1520800904: {
                if(tag.equals("layout/activity_mycs_tests_choice_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_mycs_tests_choice;
                }
                break;
            }
            case 1544686632: {
                if(tag.equals("layout/fragment_tab_ygwl_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_tab_ygwl;
                }
                break;
            }
            case 1569144082: {
                if(tag.equals("layout/fragment_tab_zcgk_0")) {
                    return com.ellalio.zxwlpro.R.layout.fragment_tab_zcgk;
                }
                break;
            }
            case 1613553703: {
                if(tag.equals("layout/list_cell_mycs_finished_record_item_0")) {
                    return com.ellalio.zxwlpro.R.layout.list_cell_mycs_finished_record_item;
                }
                break;
            }
            case 1897119376: {
                if(tag.equals("layout/activity_xfjb_detail_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_xfjb_detail;
                }
                break;
            }
            case 1911330439: {
                if(tag.equals("layout/activity_myattention_list_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_myattention_list;
                }
                break;
            }
            case 2111790538: {
                if(tag.equals("layout/activity_ykt_finshed_record_0")) {
                    return com.ellalio.zxwlpro.R.layout.activity_ykt_finshed_record;
                }
                break;
            }
        }
        // Reached by any tag outside the 58 known ones, including one whose hash matched a label
        // but whose text did not. 0 is the single "no match" value; a null tag gives it too.
        return 0;
    }
    /**
     * The id is simply a position in sKeys, so the valid range is 0 to sKeys.length - 1, which is
     * 0 to 47 for the 48 names listed.
     */
    String convertBrIdToString(int id) {
        // Both bounds are tested before indexing, so a negative or too-large id yields null
        // instead of an ArrayIndexOutOfBoundsException. Example: id 0 gives "_all", 1 gives
        // "adapter" and 47 gives "viewModel"; 48 or -1 give null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // The stored string is returned as is; for example, 23 gives "option_a" and 30 gives
        // "questionStr".
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Java initializes this nested class, and so builds the array, only when sKeys is first read.
     * That happens on the first call with a non-negative id: for a negative id the id < 0 test
     * short-circuits before sKeys.length is read.
     */
    private static class InnerBrLookup {
        /**
         * Names are sorted by char code, which puts "_all" first and uppercase before lowercase
         * (loadMoreListener before loadingMore, option_a before options). A name's position is its
         * id. Inserting a name anywhere but the end shifts every later name, so
         * convertBrIdToString would return a different name for those ids.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"adapter"
            ,"address"
            ,"answerText"
            ,"audioShow"
            ,"audioTime"
            ,"awardAddress"
            ,"btnImage"
            ,"btnText"
            ,"btnTextColor"
            ,"concern"
            ,"content"
            ,"dateTimeStr"
            ,"disposalShow"
            ,"idNumber"
            ,"imageShow"
            ,"imgUrl"
            ,"item"
            ,"layoutManager"
            ,"loadMoreListener"
            ,"loadingMore"
            ,"msgContent"
            ,"nowTest"
            ,"option_a"
            ,"option_b"
            ,"option_c"
            ,"option_d"
            ,"options"
            ,"orgName"
            ,"phoneNumber"
            ,"questionStr"
            ,"realName"
            ,"refreshListener"
            ,"refreshing"
            ,"reportEntity"
            ,"reportedName"
            ,"reportedOrgName"
            ,"reportedPhoneNum"
            ,"scIcRes"
            ,"scVisible"
            ,"scoreInfo"
            ,"scoreStr"
            ,"selectShow"
            ,"surveyShow"
            ,"title"
            ,"txtShow"
            ,"videoShow"
            ,"viewModel"};
    }
}
