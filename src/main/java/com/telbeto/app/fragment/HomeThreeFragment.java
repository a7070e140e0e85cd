/*
 * Shows a bar of category chips and a pull-to-refresh list filled by scraping folder pages.
 * onInitView builds one chip per appInfoClassifyList entry, and each chip id equals its list
 * index, so a checked id indexes classifyList directly. lazyLoad and chip changes call loadFolder,
 * which scrapes folder rows into listmap and then calls get on the same url. get pulls form values
 * from the page script and posts them to filemoreajax.php, where PageLoadCallback adds file rows,
 * rebuilds the adapter and closes the loading dialog. For categories flagged isVip, users without
 * VIP see vipTextView instead of the list.
 */
package com.telbeto.app.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.telbeto.app.R;
import com.telbeto.app.activity.SplashActivity;
import com.telbeto.app.base.BaseFragment;
import com.telbeto.databinding.FragmentHomeThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.helper.Validate;

import app.tasks.AnimatorUtil;

import http.FormRequest;
import http.HttpRequest;

import org.jsoup.internal.Normalizer;

import com.google.gson.Gson;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import org.jsoup.Jsoup;

import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.QueryParser;
import org.jsoup.select.Evaluator;

import app.util.ResponseBodyReader;
import app.util.UiUtils;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {

    /**
     * Decoded JSON reply of filemoreajax.php. PageLoadCallback assigns it and reads its "text"
     * entry.
     */
    HashMap<String, Object> map = new HashMap<>();
    /**
     * One chip per category, in classifyList order. onChipChecked walks it to restyle every chip.
     */
    private ArrayList<Chip> classifyChipList = new ArrayList<>();
    /**
     * Category entries from config. The code reads "title", "url" and a Boolean "isVip" from each,
     * and entry i belongs to chip id i.
     */
    private ArrayList<HashMap<String, Object>> classifyList = new ArrayList<>();


    /**
     * 初始化view的各控件
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        //设置 classifyChipGroup 相关内容
        try {
            Gson gson = new Gson();
            // The config value is turned into JSON text and parsed again, so it comes back typed
            // as a list of HashMap rows whatever object type NetConfig held.
            String appInfoClassifyList = gson.toJson(SplashActivity.NetConfig.get("appInfoClassifyList"));
            this.classifyList = gson.fromJson(appInfoClassifyList, new ClassifyListTypeToken().getType());

            for (int i = 0; i < classifyList.size(); i++) {
                View chipView =
                        LayoutInflater.from(requireContext()).inflate(R.layout.item_classify_chip, null);
                Chip chip = chipView.findViewById(R.id.chip);
                // The chip id equals the list index, so onChipChecked can use checkedId as a
                // classifyList index. With three entries the ids are 0, 1 and 2.
                chip.setId(i);
                chip.setText(String.valueOf(classifyList.get(i).get("title")));
                // The first chip starts in the dark selected style, matching lazyLoad, which loads
                // entry 0.
                if (i == 0) {
                    chip.setChipBackgroundColor(ColorStateList.valueOf(0xFF333438));
                }
                classifyChipList.add(chip);
                binding.chipGroup.addView(chipView);
            }
        } catch (Exception exception) {
            // Any failure here, such as a missing or malformed config value, keeps the chips built
            // so far and still goes on to the listener setup.
            exception.printStackTrace();
        }

        //chipGroup 改变的监听。
        binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> onChipChecked(binding, group, checkedId));
    }

    /**
     * Restyles all chips on a check change, reloads the list for the checked category, and
     * switches between the VIP notice and the list. Exceptions are printed and swallowed,
     * including the unboxing failure when "isVip" is missing.
     */
    private void onChipChecked(FragmentHomeThreeBinding binding, ChipGroup group, int checkedId) {
        // 重点*参数checkedId 起初是-1，非选中状态改变时，才有效。
        if (checkedId != -1) {
            // 判断 classifyChip 选中状态
            try {
                for (Chip chip : classifyChipList) {
                    if (chip.getId() == checkedId) {
                        chip.setChipBackgroundColor(ColorStateList.valueOf(0xFF333438));
                        chip.setTextColor(ColorStateList.valueOf(Color.WHITE));
                        //加载
                        listmap.clear();
                        // listmap is emptied first so loadFolder and PageLoadCallback start from
                        // zero rows. Without this, the new category's rows would be added after
                        // the old ones.
                        loadFolder(String.valueOf(classifyList.get(checkedId).get("url")));
                    } else {
                        chip.setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.itemBackColor)));
                        chip.setTextColor(ColorStateList.valueOf(0xFF9E9E9E));
                    }

                    // This reads the checked entry, not the current chip, so every pass of the
                    // loop sets the same visibility.
                    if ((Boolean) classifyList.get(checkedId).get("isVip")) {
                        if (!UiUtils.isVip()) {
                            binding.vipTextView.setVisibility(View.VISIBLE);
                            binding.srl.setVisibility(View.GONE);
                        } else {
                            binding.vipTextView.setVisibility(View.GONE);
                            binding.srl.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.vipTextView.setVisibility(View.GONE);
                        binding.srl.setVisibility(View.VISIBLE);
                    }
                    // Starts an AutoTransition on the root so the visibility and colour changes
                    // animate.
                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 每次切换到当前fragment执行的方法
     */
    @Override
    public void onShow() {
        //沉浸式状态栏
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColor("#FFFFFFFF");
        bar.navigationBarColor("#E6F7F7F7");
        bar.autoDarkModeEnable(true);
        bar.init();

        // Slides binding.linear up from an offset of 120 to 0 and fades it in from alpha 0 to 1,
        // both with duration 1000.
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "alpha", new float[]{0f, 1f}, 1000);
    }

    /**
     * 只有第一次切换到当前的fragment才会执行
     */
    @Override
    public void lazyLoad() {
        //沉浸式状态栏
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColor("#FFFFFFFF");
        bar.navigationBarColor("#E6F7F7F7");
        bar.autoDarkModeEnable(true);
        bar.init();
        //开始动画
        AnimatorUtil.animate(binding.linear, "translationY", new float[]{120, 0}, 1000);
        AnimatorUtil.animate(binding.linear, "alpha", new float[]{0f, 1f}, 1000);

        // Gating uses entry 0, the chip styled as selected in onInitView. A user without VIP on a
        // VIP first category sees vipTextView, and nothing is loaded.
        if ((Boolean) classifyList.get(0).get("isVip")) {
            if (!UiUtils.isVip()) {
                binding.vipTextView.setVisibility(View.VISIBLE);
                binding.srl.setVisibility(View.GONE);
                return;
            }
        }
        binding.vipTextView.setVisibility(View.GONE);
        binding.srl.setVisibility(View.VISIBLE);
        // Reached only when entry 0 is free or the user is VIP.
        loadFolder(String.valueOf(classifyList.get(0).get("url")));
    }

    /**
     * 不在最前端显示相关界面时回调
     */
    @Override
    public void onHidden() {
    }


    public String UpUrl;//Up上传地址

    /**
     * Form values that get pulls from the page script and posts as lx, fid, uid, pg, rep, t, k and
     * up.
     */
    private String listType, fid, uid, pageNumber, reply, token, secretKey, upload;

    /**
     * 访问要解析的地址
     */
    private void get(final String url) {

        // 获取baseUrl
        Pattern pattern = Pattern.compile("[^//]*?\\.(com|cn|net|org|biz|info|cc|tv)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);
        String baseUrl = "https://".concat(matcher.find() ? matcher.group() : null);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = url;
        // The page is fetched with the device's default WebView user agent.
        httpRequest.header("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        httpRequest.build().enqueue(new ResponseBodyReader(1) {
            @Override
            public void onSuccess(Object response) {
                String html = (String) response;

                FormRequest formRequest;
                try {
                    // fragment 已脱离时会抛出异常
                    HomeThreeFragment.this.requireContext();
                    // The text between "function file(){" and the second marker is taken as the
                    // script, and the fields below are cut from it.
                    String script = UiUtils.extractBetween(html, "function file(){", "隐藏");
                    listType = UiUtils.extractBetween(script, "'lx':", ",");
                    fid = UiUtils.extractBetween(script, "'fid':", ",");
                    uid = UiUtils.extractBetween(script, "'uid':'", "',");
                    // For pg, t and k the script holds a name, not a value. The first lookup gets
                    // that name, and the second searches the whole page for that name followed by
                    // " =", plus a quote for t and k.
                    pageNumber = UiUtils.extractBetween(html, UiUtils.extractBetween(script, "'pg':", ",") + " =", ";");
                    reply = UiUtils.extractBetween(script, "'rep':'", "',");

                    token = UiUtils.extractBetween(html, UiUtils.extractBetween(script, "'t':", ",") + " = '", "'");
                    secretKey = UiUtils.extractBetween(html, UiUtils.extractBetween(script, "'k':", ",") + " = '", "'");
                    upload = UiUtils.extractBetween(script, "'up':", ",");
                    formRequest = new FormRequest();
                    formRequest.url = baseUrl + "/filemoreajax.php";
                    formRequest.param("lx", listType);
                    formRequest.param("fid", fid);
                    formRequest.param("uid", uid);
                    formRequest.param("pg", pageNumber);
                    formRequest.param("rep", reply);
                    formRequest.param("t", token);
                    formRequest.param("k", secretKey);
                    formRequest.param("up", upload);
                    // PageLoadCallback also receives the page url and baseUrl and passes them to
                    // the item click listener. The loading dialog stays open until that callback
                    // finishes.
                    formRequest.build().enqueue(new PageLoadCallback(HomeThreeFragment.this, url, baseUrl));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Closes the dialog that loadFolder opened, since the request chain ends here.
                    UiUtils.loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                UiUtils.loadingDialog.dismiss();
            }
        });
    }

    /**
     * Rows shown by the list adapter. loadFolder appends folder rows keyed ico, folder, name_all
     * and size, PageLoadCallback appends file rows or replaces the list, and onChipChecked clears
     * it. PageLoadCallback may swap in a new list object, so read it through this field each time.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<HashMap<String, Object>>();

    /**
     * Starts the two-request load of one category: it shows the loading dialog, scrapes the folder
     * page, then hands off to get. The dialog is closed by PageLoadCallback or on any failure
     * along the way.
     */
    public final void loadFolder(String url) {
        UiUtils.showLoading(context);

        Pattern pattern = Pattern.compile("[^//]*?\\.(com|cn|net|org|biz|info|cc|tv)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);
        String baseUrl = "https://".concat(matcher.find() ? matcher.group() : null);

        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = url;
        httpRequest.header("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        httpRequest.build().enqueue(new ResponseBodyReader(1) {

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(Object response) {
                String html = (String) response;

                try {
                    Document doc = Jsoup.parse(html);

                    // 查找 id 为 folder 的元素
                    Validate.notEmpty("folder");
                    Evaluator.Id folderSelector = new Evaluator.Id("folder");
                    Elements folderlist = new Elements();
                    // Gathers the elements with id "folder". Only the first is used, and with none
                    // the folder scan is skipped but get still runs.
                    folderlist.addAll(Collector.collect(folderSelector, doc));

                    Element folderview = null;
                    if (folderlist.size() > 0) {
                        folderview = folderlist.get(0);
                    }

                    if (folderview != null) {
                        // 选出文件夹下的各条目
                        Validate.notEmpty(".mbx.mbxfolder");
                        // ".mbx.mbxfolder" matches elements that carry both the mbx and the
                        // mbxfolder class.
                        Evaluator itemSelector = QueryParser.parse(".mbx.mbxfolder");
                        Validate.notNull(itemSelector);
                        Elements elements = new Elements();
                        elements.addAll(Collector.collect(itemSelector, folderview));
                        for (Element item : elements) {
                            // 条目中的 a 标签
                            Validate.notEmpty("a");
                            String tagName = Normalizer.lowerCase("a");
                            Evaluator.Tag tagSelector = new Evaluator.Tag(tagName);
                            Elements links = new Elements();
                            // Collects every a element inside the item, including the item itself
                            // if it is one.
                            links.addAll(Collector.collect(tagSelector, item));
                            String href = links.attr("href");
                            String folder = baseUrl + href;
                            String fileimg = links.select(".fileimg").attr("style");

                            // The style holds a CSS url(...). These two cuts keep the text between
                            // "(" and ");". For example, "background:url(a.png);" gives "a.png".
                            // Without ");" the first cut throws, and the whole parse stops before
                            // get, with the loading dialog closed.
                            fileimg = fileimg.substring(0, fileimg.indexOf(");"));
                            fileimg = fileimg.substring(fileimg.indexOf("(") + 1);
                            // Name and size are the text of the .filename and .filesize elements
                            // inside the links.
                            String filename = links.select(".filename").text();
                            String filesize = links.select(".filesize").text();
                            HashMap<String, Object> row = new HashMap<>();

                            row.put("ico", fileimg);
                            row.put("folder", folder);
                            row.put("name_all", filename);
                            row.put("size", filesize);
                            // Folder rows go in before the file rows that PageLoadCallback later
                            // appends, so folders are listed first.
                            listmap.add(row);
                        }
                    }

                    get(url);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the scan, or in get before its request is queued, ends the
                    // chain here and closes the dialog.
                    UiUtils.loadingDialog.dismiss();
                }

            }

            @Override
            public void onFailure(Exception e) {
                // The folder page request failed, so get is never called.
                e.printStackTrace();
                UiUtils.loadingDialog.dismiss();
            }
        });
    }
}
