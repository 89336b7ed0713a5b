/*
 * Supplies the pages of a swipeable picture book to a ViewPager2, which first asks how many pages
 * exist and then asks for the fragment at each zero-based position. Each request builds a fresh
 * Page from three things: a layout, the id of an image view in that layout, and the drawable to
 * show in it. Positions 4 through 36 also fill two shared lists before handing them to the Page:
 * one of button view ids and one of raw audio resource ids. The first four positions and the last
 * one pass no lists. The page count and the switch cases must be kept in step, since the count
 * decides which positions are ever requested.
 */
package ac.ucr.dipalicori.animalesbrorandiccionario;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Maps each pager position to one fixed set of resources and keeps no per-page state beyond the
 * two scratch lists below.
 */
public class ScreenSlidePagerAdapter extends FragmentStateAdapter {

    /**
     * Covers positions 0 through 37: four plain opening pages (0 to 3), 33 pages with buttons (4
     * to 36) and the closing page at 37. Adding a page means raising this value and adding a case,
     * otherwise the new case is never requested.
     */
    private static final int NUM_PAGES = 38;
    /**
     * Scratch list of button view ids for the page being built. The same instance is reused by
     * every createFragment call and passed into each Page that has buttons.
     */
    ArrayList<Integer> buttons = new ArrayList<>();
    /**
     * Raw audio ids, filled in the same order as buttons, so index i here lines up with index i in
     * buttons. Every case fills both lists with the same number of entries.
     */
    ArrayList<Integer> audios = new ArrayList<>();

    /**
     * The activity is handed to FragmentStateAdapter, which hosts the page fragments with that
     * activity's fragment manager and lifecycle.
     */
    public ScreenSlidePagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    /**
     * Builds a new Page each time the pager needs the fragment for a position; nothing is cached
     * here, so a repeated request for the same position yields another new Page.
     */
    @Override
    public Fragment createFragment(int position) {
        // Clearing first keeps ids from an earlier call out of this page's lists. Because the
        // lists are shared fields, a Page built earlier was given these same list objects, which
        // are emptied and refilled here.
        buttons.clear();
        audios.clear();

        // Case labels are zero-based positions while the trailing comments count pages from one.
        // For example, position 4 is page 5 and uses pag5, imgPag5, the drawable pag5 and
        // button5_1 to button5_4.
        switch(position) {
            case 0: //Title Page
                // Opening pages at positions 0 to 3 use the three-argument Page and leave both
                // lists empty after the clear above.
                return new Page(R.layout.title_page, R.id.imgTitlePage, R.drawable.title_page);
            case 1:
                return new Page(R.layout.pag2, R.id.imgPag2, R.drawable.pag2);
            case 2:
                return new Page(R.layout.pag3, R.id.imgPag3, R.drawable.pag3);
            case 3:
                return new Page(R.layout.pag4, R.id.imgPag4, R.drawable.pag4);
            case 4: //Page 5
                // Four buttons and four clips, paired by index: button5_1 goes with diro_iso,
                // button5_2 with bomcuo_frac_cut, and so on through button5_4 with
                // c_uehuo_cuota_cut.
                buttons.addAll(Arrays.asList(R.id.button5_1, R.id.button5_2,
                        R.id.button5_3, R.id.button5_4));
                audios.addAll(Arrays.asList(R.raw.diro_iso, R.raw.bomcuo_frac_cut,
                        R.raw.bomcuo_dabu_cro_cut, R.raw.c_uehuo_cuota_cut));
                // Layout, image view and drawable ids all follow the page number. The lists passed
                // here are the shared fields themselves, not new lists built for this page.
                return new Page(R.layout.pag5, R.id.imgPag5, R.drawable.pag5, buttons, audios);
            case 5: //Page 6
                buttons.addAll(Arrays.asList(R.id.button6_1, R.id.button6_2,
                        R.id.button6_3, R.id.button6_4, R.id.button6_5, R.id.button6_6));
                audios.addAll(Arrays.asList(R.raw.focro_comb, R.raw.qu_ehuan,
                        R.raw.c_ascuo, R.raw.dremcuo, R.raw.dremcuohua, R.raw.zbonte));
                return new Page(R.layout.pag6, R.id.imgPag6, R.drawable.pag6, buttons, audios);
            case 6: //Page 7
                buttons.addAll(Arrays.asList(R.id.button7_1, R.id.button7_2, R.id.button7_3,
                        R.id.button7_4, R.id.button7_5));
                audios.addAll(Arrays.asList(R.raw.bomcuo, R.raw.quezhbon, R.raw.pimcuo,
                        R.raw.bogrodo, R.raw.romdo));
                return new Page(R.layout.pag7, R.id.imgPag7, R.drawable.pag7, buttons, audios);
            case 7: //Page 8
                buttons.addAll(Arrays.asList(R.id.button8_1, R.id.button8_2,
                        R.id.button8_3, R.id.button8_4));
                audios.addAll(Arrays.asList(R.raw.ma, R.raw.shuohuo, R.raw.zhir,
                        R.raw.diohuo));
                return new Page(R.layout.pag8, R.id.imgPag8, R.drawable.pag8, buttons, audios);
            case 8: //Page 9
                buttons.addAll(Arrays.asList(R.id.button9_1, R.id.button9_2,
                        R.id.button9_3, R.id.button9_4));
                audios.addAll(Arrays.asList(R.raw.sron, R.raw.bomcuo_2, R.raw.drunbomcuo,
                        R.raw.huoremcuo));
                return new Page(R.layout.pag9, R.id.imgPag9, R.drawable.pag9, buttons, audios);
            case 9: //Page 10
                buttons.addAll(Arrays.asList(R.id.button10_1, R.id.button10_2,
                        R.id.button10_3));
                audios.addAll(Arrays.asList(R.raw.shiti_cohuo, R.raw.c_u,
                        R.raw.c_uehuo));
                return new Page(R.layout.pag10, R.id.imgPag10, R.drawable.pag10, buttons, audios);
            case 10: //Page 11
                buttons.addAll(Arrays.asList(R.id.button11_1, R.id.button11_2,
                        R.id.button11_3, R.id.button11_4, R.id.button11_5));
                audios.addAll(Arrays.asList(R.raw.dugur, R.raw.shurin_dugur,
                        R.raw.dabara_shuo, R.raw.onna_zhguo, R.raw.sa));
                return new Page(R.layout.pag11, R.id.imgPag11, R.drawable.pag11, buttons, audios);
            case 11: //Page 12
                buttons.addAll(Arrays.asList(R.id.button12_1, R.id.button12_2,
                        R.id.button12_3));
                audios.addAll(Arrays.asList(R.raw.c_aihuac, R.raw.srigra_zhguo,
                        R.raw.daro_zhguo));
                return new Page(R.layout.pag12, R.id.imgPag12, R.drawable.pag12, buttons, audios);
            case 12: //Page 13
                // The largest page, with seven buttons matched by index to seven clips.
                buttons.addAll(Arrays.asList(R.id.button13_1, R.id.button13_2,
                        R.id.button13_3, R.id.button13_4, R.id.button13_5,
                        R.id.button13_6, R.id.button13_7));
                audios.addAll(Arrays.asList(R.raw.dubuc_soga, R.raw.cohuo_cut,
                        R.raw.sogo_cut, R.raw.dre_cut, R.raw.frac_2_cut,
                        R.raw.shu, R.raw.zorcua_zon_cut));
                return new Page(R.layout.pag13, R.id.imgPag13, R.drawable.pag13, buttons, audios);
            case 13: //Page 14
                buttons.addAll(Arrays.asList(R.id.button14_1, R.id.button14_2,
                        R.id.button14_3, R.id.button14_4, R.id.button14_5));
                audios.addAll(Arrays.asList(R.raw.zrun, R.raw.iron, R.raw.gurenia,
                        R.raw.on, R.raw.roshco));
                return new Page(R.layout.pag14, R.id.imgPag14, R.drawable.pag14, buttons, audios);
            case 14: //Page 15
                buttons.addAll(Arrays.asList(R.id.button15_1, R.id.button15_2,
                        R.id.button15_3, R.id.button15_4, R.id.button15_5));
                // dunhuo_2 also appears at position 17, so a single clip id can serve several
                // pages.
                audios.addAll(Arrays.asList(R.raw.gurefun, R.raw.taga, R.raw.do_fun,
                        R.raw.c_rizuo, R.raw.dunhuo_2));
                return new Page(R.layout.pag15, R.id.imgPag15, R.drawable.pag15, buttons, audios);
            case 15: //Page 16
                buttons.addAll(Arrays.asList(R.id.button16_1, R.id.button16_2,
                        R.id.button16_3, R.id.button16_4));
                audios.addAll(Arrays.asList(R.raw.roshcohua2, R.raw.pupcuo, R.raw.rurhuo,
                        R.raw.t_urehuo_2));
                return new Page(R.layout.pag16, R.id.imgPag16, R.drawable.pag16, buttons, audios);
            case 16: //Page 17
                buttons.addAll(Arrays.asList(R.id.button17_1, R.id.button17_2,
                        R.id.button17_3, R.id.button17_4));
                audios.addAll(Arrays.asList(R.raw.cozra, R.raw.coshpa, R.raw.shic,
                        R.raw.darca));
                return new Page(R.layout.pag17, R.id.imgPag17, R.drawable.pag17, buttons, audios);
            case 17: //Page 18
                buttons.addAll(Arrays.asList(R.id.button18_1, R.id.button18_2,
                        R.id.button18_3, R.id.button18_4));
                audios.addAll(Arrays.asList(R.raw.ransa, R.raw.shcuan_si,
                        R.raw.drunquincui, R.raw.dunhuo_2));
                return new Page(R.layout.pag18, R.id.imgPag18, R.drawable.pag18, buttons, audios);
            case 18: //Page 19
                buttons.addAll(Arrays.asList(R.id.button19_1, R.id.button19_2,
                        R.id.button19_3, R.id.button19_4));
                audios.addAll(Arrays.asList(R.raw.curercra, R.raw.shron_2,
                        R.raw.zingra, R.raw.ton));
                return new Page(R.layout.pag19, R.id.imgPag19, R.drawable.pag19, buttons, audios);
            case 19: //Page 20
                buttons.addAll(Arrays.asList(R.id.button20_1, R.id.button20_2,
                        R.id.button20_3, R.id.button20_4));
                audios.addAll(Arrays.asList(R.raw.oguc, R.raw.c_rac, R.raw.qu_ishcuan,
                        R.raw.c_oczhan));
                return new Page(R.layout.pag20, R.id.imgPag20, R.drawable.pag20, buttons, audios);
            case 20: //Page 21
                buttons.addAll(Arrays.asList(R.id.button21_1, R.id.button21_2,
                        R.id.button21_3, R.id.button21_4));
                audios.addAll(Arrays.asList(R.raw.zorcua, R.raw.guroc,
                        R.raw.bacahura, R.raw.cuntren));
                return new Page(R.layout.pag21, R.id.imgPag21, R.drawable.pag21, buttons, audios);
            case 21: //Page 22
                buttons.addAll(Arrays.asList(R.id.button22_1, R.id.button22_2,
                        R.id.button22_3, R.id.button22_4));
                audios.addAll(Arrays.asList(R.raw.t_uerhuo, R.raw.fomcuo_ponguo,
                        R.raw.orsea, R.raw.igurhuo));
                return new Page(R.layout.pag22, R.id.imgPag22, R.drawable.pag22, buttons, audios);
            case 22: //Page 23
                buttons.addAll(Arrays.asList(R.id.button23_1, R.id.button23_2,
                        R.id.button23_3, R.id.button23_4, R.id.button23_5,
                        R.id.button23_6));
                // sapcuota fills slots 2 and 4 here, so two buttons on this page share one clip,
                // and an audio id does not identify a single button.
                audios.addAll(Arrays.asList(R.raw.oya_dre_t_oc_e, R.raw.sapcuota,
                        R.raw.so, R.raw.sapcuota, R.raw.die_sac_cut,
                        R.raw.die_shu_cut));
                return new Page(R.layout.pag23, R.id.imgPag23, R.drawable.pag23, buttons, audios);
            case 23: //Page 24
                buttons.addAll(Arrays.asList(R.id.button24_1, R.id.button24_2,
                        R.id.button24_3, R.id.button24_4, R.id.button24_5));
                audios.addAll(Arrays.asList(R.raw.baga, R.raw.shcue,
                        R.raw.di_saron, R.raw.saron, R.raw.pongo));
                return new Page(R.layout.pag24, R.id.imgPag24, R.drawable.pag24, buttons, audios);
            case 24: //Page 25
                buttons.addAll(Arrays.asList(R.id.button25_1, R.id.button25_2,
                        R.id.button25_3, R.id.button25_4, R.id.button25_5));
                audios.addAll(Arrays.asList(R.raw.zhguro, R.raw.c_or_scren_huaga,
                        R.raw.sro_idon, R.raw.idon, R.raw.dupcuo));
                return new Page(R.layout.pag25, R.id.imgPag25, R.drawable.pag25, buttons, audios);
            case 25: //Page 26
                buttons.addAll(Arrays.asList(R.id.button26_1, R.id.button26_2,
                        R.id.button26_3, R.id.button26_4, R.id.button26_5));
                audios.addAll(Arrays.asList(R.raw.sruc, R.raw.c_uri2,
                        R.raw.shcure, R.raw.shri, R.raw.shto));
                return new Page(R.layout.pag26, R.id.imgPag26, R.drawable.pag26, buttons, audios);
            case 26: //Page 27
                buttons.addAll(Arrays.asList(R.id.button27_1, R.id.button27_2,
                        R.id.button27_3, R.id.button27_4, R.id.button27_5));
                audios.addAll(Arrays.asList(R.raw.susbo, R.raw.zbo, R.raw.shugo,
                        R.raw.gurinhuo, R.raw.shron));
                return new Page(R.layout.pag27, R.id.imgPag27, R.drawable.pag27, buttons, audios);
            case 27: //Page 28
                buttons.addAll(Arrays.asList(R.id.button28_1, R.id.button28_2,
                        R.id.button28_3, R.id.button28_4));
                // so also appears at position 22, in the third slot there.
                audios.addAll(Arrays.asList(R.raw.shco, R.raw.so, R.raw.shurco,
                        R.raw.pengra));
                return new Page(R.layout.pag28, R.id.imgPag28, R.drawable.pag28, buttons, audios);
            case 28: //Page 29
                buttons.addAll(Arrays.asList(R.id.button29_1, R.id.button29_2,
                        R.id.button29_3));
                audios.addAll(Arrays.asList(R.raw.ashac, R.raw.racun, R.raw.oropgu));
                return new Page(R.layout.pag29, R.id.imgPag29, R.drawable.pag29, buttons, audios);
            case 29: //Page 30
                buttons.addAll(Arrays.asList(R.id.button30_1, R.id.button30_2,
                        R.id.button30_3, R.id.button30_4, R.id.button30_5));
                audios.addAll(Arrays.asList(R.raw.qu_ia, R.raw.bib, R.raw.do_,
                        R.raw.yaigo, R.raw.huonio));
                return new Page(R.layout.pag30, R.id.imgPag30, R.drawable.pag30, buttons, audios);
            case 30: //Page 31
                buttons.addAll(Arrays.asList(R.id.button31_1, R.id.button31_2,
                        R.id.button31_3, R.id.button31_4, R.id.button31_5));
                audios.addAll(Arrays.asList(R.raw.shurin, R.raw.po_shurin, R.raw.dobonhua,
                        R.raw.c_riro_dobon, R.raw.bobren));
                return new Page(R.layout.pag31, R.id.imgPag31, R.drawable.pag31, buttons, audios);
            case 31: //Page 32
                buttons.addAll(Arrays.asList(R.id.button32_1, R.id.button32_2,
                        R.id.button32_3, R.id.button32_4, R.id.button32_5));
                audios.addAll(Arrays.asList(R.raw.shurin_dobon, R.raw.dobon_tantan_shricshri,
                        R.raw.shiti, R.raw.fiscuo, R.raw.shurinhua));
                return new Page(R.layout.pag32, R.id.imgPag32, R.drawable.pag32, buttons, audios);
            case 32: //Page 33
                buttons.addAll(Arrays.asList(R.id.button33_1, R.id.button33_2,
                        R.id.button33_3, R.id.button33_4));
                // c_uri2 also appears at position 25, in the second slot there.
                audios.addAll(Arrays.asList(R.raw.sogra, R.raw.cuomgra_coumcren,
                        R.raw.c_uri2, R.raw.nepcuogra));
                return new Page(R.layout.pag33, R.id.imgPag33, R.drawable.pag33, buttons, audios);
            case 33: //Page 34
                buttons.addAll(Arrays.asList(R.id.button34_1, R.id.button34_2,
                        R.id.button34_3, R.id.button34_4));
                audios.addAll(Arrays.asList(R.raw.c_orcuo, R.raw.zgohuo,
                        R.raw.die, R.raw.t_in));
                return new Page(R.layout.pag34, R.id.imgPag34, R.drawable.pag34, buttons, audios);
            case 34: //Page 35
                buttons.addAll(Arrays.asList(R.id.button35_1, R.id.button35_2,
                        R.id.button35_3, R.id.button35_4));
                // Three of these clips share a name prefix but are separate resources, each tied
                // to its own button by position in the list.
                audios.addAll(Arrays.asList(R.raw.huenc_ro_tantan_si, R.raw.huenc_ro_qu_eson_frunfrun,
                        R.raw.huenc_ro_sreren_si, R.raw.crac));
                return new Page(R.layout.pag35, R.id.imgPag35, R.drawable.pag35, buttons, audios);
            case 35: //Page 36
                buttons.addAll(Arrays.asList(R.id.button36_1, R.id.button36_2,
                        R.id.button36_3));
                audios.addAll(Arrays.asList(R.raw.juon, R.raw.dogobia_2,
                        R.raw.rir_rircuasa));
                return new Page(R.layout.pag36, R.id.imgPag36, R.drawable.pag36, buttons, audios);
            case 36: //Page 37
                // The smallest button page, with two buttons and two clips.
                buttons.addAll(Arrays.asList(R.id.button37_1, R.id.button37_2));
                audios.addAll(Arrays.asList(R.raw.shcurcuaco, R.raw.shuscro));
                return new Page(R.layout.pag37, R.id.imgPag37, R.drawable.pag37, buttons, audios);
            // The last position, NUM_PAGES minus one, shows the about page with no buttons.
            // Inserting a page before it shifts this case to a higher position, and the count must
            // be raised to match.
            case 37: //About
                return new Page(R.layout.about, R.id.imgAbout, R.drawable.about);
            // Any position outside 0 to 37, such as a negative value, falls back to the title page
            // instead of throwing, so every request still yields a fragment.
            default:
                return new Page(R.layout.title_page, R.id.imgTitlePage, R.drawable.title_page);
        }
    }

    /**
     * Fixed count the pager reads to bound the positions it asks for. With 38, the requested
     * positions run from 0 through 37, which matches the cases above.
     */
    @Override
    public int getItemCount() {
        return NUM_PAGES;
    }
}
