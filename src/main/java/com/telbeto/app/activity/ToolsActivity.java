/*
 * A screen that lists tools in three tabs and opens the tool a user taps. Each tab's data is a
 * JSON string held in a field; Gson parses the chosen string into the shared listmap field, and a
 * bind method builds a fresh ToolsOneAdapter over that list and puts it on the RecyclerView. The
 * first tab is bound at startup, and the chip group listener swaps the list and adapter when
 * another chip is checked. Item clicks read listmap at click time, so it must always hold the list
 * that the current adapter shows.
 */
package com.telbeto.app.activity;

import app.tasks.AnimatorUtil;
import app.feature.launch.FeatureLauncher;
import app.util.UiUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.google.gson.Gson;

import android.content.res.ColorStateList;
import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.telbeto.app.R;
import com.telbeto.app.adapter.ToolsOneAdapter;
import com.telbeto.app.base.BaseActivity;
import com.telbeto.databinding.ActivityToolsBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolsActivity extends BaseActivity<ActivityToolsBinding> {
	/**
	 * Rows shown by the current adapter, each a map with 名称 and 介绍 keys; replaced whole on every
	 * tab switch rather than edited.
	 */
	public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Data for the first tab, ten entries; also reparsed when chip1 is checked again.
	 */
	private String hot = "[\n" + "  {\n" + "    \"名称\": \"视频解析\",\n" + "    \"介绍\": \"短视频无水印解析\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"恋爱话术\",\n" + "    \"介绍\": \"不会聊天快来看\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"情头匹配\",\n"
					+ "    \"介绍\": \"找到你另一半头像\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"战力查询\",\n" + "    \"介绍\": \"王者最低战力查询\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"文案助手\",\n" + "    \"介绍\": \"您想要的文案都有\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"透明头像\",\n" + "    \"介绍\": \"QQ一键透明头像\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"美女热舞\",\n"
					+ "    \"介绍\": \"各种小姐姐等你看\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"简易画板\",\n" + "    \"介绍\": \"快画出你的想法\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"快递查询\",\n" + "    \"介绍\": \"查询包裹最新状态\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"LED字幕\",\n" + "    \"介绍\": \"自定义内容滚动哦\"\n" + "  }\n" + "]";

	/**
	 * Data for the second tab, twenty entries, shown when chip2 is checked.
	 */
	private String haowan = "[\n" + "  {\n" + "    \"名称\": \"舔狗日记\",\n" + "    \"介绍\": \"呜呜呜不理我\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"每日早报\",\n" + "    \"介绍\": \"每天了解天下大事\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"以图搜图\",\n"
					+ "    \"介绍\": \"搜寻图片来源类似\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"买家福利秀\",\n" + "    \"介绍\": \"你是不是流鼻血了\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"微信竖立名\",\n" + "    \"介绍\": \"让微信昵称立起来\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"图片转素描\",\n" + "    \"介绍\": \"图片一键转素描\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"恶搞放屁\",\n"
					+ "    \"介绍\": \"朋友小小恶作剧\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"到账语音\",\n" + "    \"介绍\": \"生成支付宝到账音\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"腹肌盒子\",\n" + "    \"介绍\": \"各类帅气小哥哥哦\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"黑丝盒子\",\n" + "    \"介绍\": \"这也被迫你信不\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"决定转盘\",\n"
					+ "    \"介绍\": \"可以来帮你做决定\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"网易云解析\",\n" + "    \"介绍\": \"在线解析下载哦\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"恶搞点开\",\n" + "    \"介绍\": \"点开查看你的真话\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"美腿照片\",\n" + "    \"介绍\": \"男生应该会喜欢点\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"二维码生成\",\n"
					+ "    \"介绍\": \"自定义扫码后结果\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"图片加水印\",\n" + "    \"介绍\": \"加水印保护图片\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"游戏取名\",\n" + "    \"介绍\": \"取名可是门技术活\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"诺基亚生成\",\n" + "    \"介绍\": \"恶搞手机显示文字\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"脑筋急转弯\",\n"
					+ "    \"介绍\": \"有没有惊奇的脑回路\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"谷歌翻译\",\n" + "    \"介绍\": \"全世界文字翻译\"\n"
					+ "  }\n" + "]";
	/**
	 * Data for the third tab, sixteen entries, shown when chip3 is checked.
	 */
	private String qq = "[\n" + "  {\n" + "    \"名称\": \"QQ估价\",\n" + "    \"介绍\": \"看看你的QQ值多少\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"空间打赏\",\n" + "    \"介绍\": \"空间伪装说说打赏\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"空白资料\",\n"
					+ "    \"介绍\": \"让我教你干净主页\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"企鹅装扮\",\n" + "    \"介绍\": \"海量免费装扮等你\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"强制聊天\",\n" + "    \"介绍\": \"删了也要和你聊\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"亲密度查询\",\n" + "    \"介绍\": \"看看谁在意你呀\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"好友恢复\",\n"
					+ "    \"介绍\": \"好友群聊都能恢复哦\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"游戏礼包\",\n" + "    \"介绍\": \"礼包福利在线领取\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"单项好友\",\n" + "    \"介绍\": \"管理那些单项好友\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"空白网名\",\n" + "    \"介绍\": \"看我是不是没名字\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"企鹅强查\",\n"
					+ "    \"介绍\": \"强制搜索QQ号\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"免费靓号\",\n" + "    \"介绍\": \"免费你确定不要嘛\"\n"
					+ "  },\n" + "  {\n" + "    \"名称\": \"开启空间\",\n" + "    \"介绍\": \"我要开启QQ空间\"\n" + "  },\n" + "  {\n"
					+ "    \"名称\": \"注销空间\",\n" + "    \"介绍\": \"我要注销QQ空间\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"注册日期\",\n"
					+ "    \"介绍\": \"瞅瞅我啥时候玩的\"\n" + "  },\n" + "  {\n" + "    \"名称\": \"标识恢复\",\n" + "    \"介绍\": \"火花没了可恢复呀\"\n"
					+ "  }\n" + "]";

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// The builder only gathers settings; they take effect at init(), so that call has to stay
		// last.
		ImmersionBar i = ImmersionBar.with(this);
		i.transparentStatusBar();
		i.statusBarColor("#FF62C372");
		i.fitsSystemWindows(true);
		i.autoDarkModeEnable(true);
		i.init();

		UiUtils.setRoundedBackground(this, binding.linear, getResources().getColor(R.color.white), 30, 30, 0, 0);

		// Each view starts offset by 120 pixels and animates back to 0, so all three end at their
		// laid-out positions.
		AnimatorUtil.animate(binding.title, "translationX", new float[]{-120f, 0}, 1000);
		AnimatorUtil.animate(binding.guan, "translationX", new float[]{120f, 0}, 1000);
		AnimatorUtil.animate(binding.linear, "translationY", new float[]{120f, 0}, 1000);

		binding.guan.setOnClickListener(v -> {
			finish();
		});

		// Parse before binding, because the adapter and its click listener both read listmap.
		listmap = new Gson().fromJson(hot, new HotTypeToken().getType());
		runOnUiThread(this::bindHotAdapter);

		// Each branch tints the checked chip with the accent colour, resets the other two, then
		// reparses and rebinds. Any other id, such as when no chip is checked, matches no branch
		// and leaves the styles and list as they were.
		binding.chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
			if (checkedId == R.id.chip1) {
				// Same RGB as the status bar colour, but with alpha 0x26 (about 15 percent), for a
				// faint fill.
				binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
				binding.chip1.setTextColor(ColorStateList.valueOf(0xFF62C372));
				binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
				binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
				binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
				binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
				// The listener runs on the UI thread, so runOnUiThread below runs the bind at
				// once, and listmap and the adapter are never out of step.
				listmap = new Gson().fromJson(hot, new ChipHotTypeToken().getType());
				runOnUiThread(this::bindChipHotAdapter);
			}
			if (checkedId == R.id.chip2) {
				binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
				binding.chip2.setTextColor(ColorStateList.valueOf(0xFF62C372));
				binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
				binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
				binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
				binding.chip3.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
				listmap = new Gson().fromJson(haowan, new HaowanTypeToken().getType());
				runOnUiThread(this::bindHaowanAdapter);
			}
			if (checkedId == R.id.chip3) {
				binding.chip3.setChipBackgroundColor(ColorStateList.valueOf(0x2662C372));
				binding.chip3.setTextColor(ColorStateList.valueOf(0xFF62C372));
				binding.chip2.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
				binding.chip2.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
				binding.chip1.setChipBackgroundColor(ColorStateList.valueOf(getResources().getColor(R.color.itemBackColor)));
				binding.chip1.setTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
				listmap = new Gson().fromJson(qq, new QqTypeToken().getType());
				runOnUiThread(this::bindQqAdapter);
			}
		});
	}

	/**
	 * Binds the first tab at startup; the other three bind methods do the same steps for their
	 * tabs.
	 */
	public void bindHotAdapter() {
		// Must come before setAdapter, so the layout change the new adapter causes is animated
		// rather than shown at once.
		TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
		// A new adapter each time, over the list just parsed into listmap.
		ToolsOneAdapter mAdapter = new ToolsOneAdapter(context, listmap);
		mAdapter.setmOnItemClickListener((view, position) -> {
			// Looks up the row in listmap when the click happens, not when the adapter is made, so
			// the position must index the list this adapter was built with. A row without a 名称 key
			// would pass the text "null".
			FeatureLauncher.launchFeature(context, String.valueOf(listmap.get(position).get("名称")));
		});
		// Replacing the adapter drops the old one and its listener, so clicks never reach a list
		// from an earlier tab.
		binding.rv.setAdapter(mAdapter);
	}

	/**
	 * Used when chip1 is checked again; the result matches bindHotAdapter.
	 */
	private void bindChipHotAdapter() {
		TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
		ToolsOneAdapter mAdapter = new ToolsOneAdapter(context, listmap);
		mAdapter.setmOnItemClickListener((view, position) -> {
			FeatureLauncher.launchFeature(context, String.valueOf(listmap.get(position).get("名称")));
		});
		binding.rv.setAdapter(mAdapter);
	}

	/**
	 * Binds the second tab after listmap has been filled from haowan.
	 */
	private void bindHaowanAdapter() {
		TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
		ToolsOneAdapter mAdapter = new ToolsOneAdapter(context, listmap);
		mAdapter.setmOnItemClickListener((view, position) -> {
			FeatureLauncher.launchFeature(context, String.valueOf(listmap.get(position).get("名称")));
		});
		binding.rv.setAdapter(mAdapter);
	}

	/**
	 * Binds the third tab after listmap has been filled from qq.
	 */
	private void bindQqAdapter() {
		TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
		ToolsOneAdapter mAdapter = new ToolsOneAdapter(context, listmap);
		mAdapter.setmOnItemClickListener((view, position) -> {
			FeatureLauncher.launchFeature(context, String.valueOf(listmap.get(position).get("名称")));
		});
		binding.rv.setAdapter(mAdapter);
	}
}
