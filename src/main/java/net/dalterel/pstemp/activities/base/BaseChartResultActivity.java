/*
 * Shows the result as a chart drawn by a local HTML page in a WebView. showResultView finds the
 * graph WebView, and roadWebView turns on JavaScript, folds the selected rates into five chart
 * values and loads the chart asset. When the page has loaded, GraphWebViewClient passes those five
 * values to the page's showGraph function. The class also wires a button that saves the graph area
 * as an image, and it stores the rates as JSON.
 */
package net.dalterel.pstemp.activities.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lastprojects111.tsukiaerudotest.R;

import java.util.ArrayList;

import net.dalterel.labeledview.LabeledLayoutButton;
import net.dalterel.labeledview.LabeledTextView;

import org.json.JSONArray;
import org.json.JSONException;

public class BaseChartResultActivity extends BaseResultActivity {
    private final String GRAPH_URL = "file:///android_asset/chart/chart.html";

    /**
     * Starts five values at 20 and folds the rates into them in turn, so with 7 rates, rates 5 and
     * 6 add to values 0 and 1. Each rate adds round(rate / times * 80). With 5 rates, times is 2,
     * so a rate of 1 adds 40 and gives 60.
     */
    private static ArrayList<Integer> rateArrToParamArr(ArrayList<Integer> areaRates) {
        ArrayList<Integer> params = new ArrayList<Integer>();
        int base = 20;
        int basePer = 100 - base;
        params.add(0, base);
        params.add(1, base);
        params.add(2, base);
        params.add(3, base);
        params.add(4, base);

        int arrSize = areaRates.size();
        int paramsSize = params.size();
        // Uses integer division before the multiply: 7 rates give 7 / 5 = 1, so times = 2. With
        // fewer than 5 rates, the quotient is raised to 1, so times = 2 as for 5 rates.
        float times = Math.max(arrSize / paramsSize, 1) * 2;
        int per = 0;

        for (
                int i = 0;
                i < arrSize;
                i++) {
            int paramI = i % params.size();
            // The Integer is divided by a float, so fractions survive until Math.round.
            per = Math.round((areaRates.get(i) / times) * basePer);
            params.set(paramI, params.get(paramI) + per);
        }
        return params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initSaveResultAsImage() {
        super.initSaveResultAsImage();

        // This is the view that gets saved; the button itself is looked up inside the
        // saveGraphArea container.
        View saveGraphArea = findViewById(this.getViewId("resultGraphArea"));

        int saveGraphAreaId = getViewId("saveGraphArea");
        int saveGraphAreaButtonId = getViewId("btnSave");

        View saveButtonViewArea = findViewById(saveGraphAreaId);
        LabeledLayoutButton saveButton = (LabeledLayoutButton) saveButtonViewArea.findViewById(saveGraphAreaButtonId);
        TextView btnText = ((LabeledTextView) saveButton.findViewById(R.id.labeledView)).textView;
        btnText.setText("チャートを画像として保存♪");
        saveButton.setOnClickListener(this.getSaveAsImageListener(saveGraphArea));
        this.updateSaveButtonColor("saveGraphArea");
    }

    public void roadWebView(final WebView wv) {
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        ArrayList<Integer> areaRates = this.getSelectedRates();
        // The values are computed once, before loading, and the client keeps them for the
        // page-finished callback.
        ArrayList<Integer> params = rateArrToParamArr(areaRates);

        wv.setWebViewClient(new GraphWebViewClient(params));
        wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The chart is drawn when this page finishes loading, in
        // GraphWebViewClient.onPageFinished.
        wv.loadUrl(GRAPH_URL);
    }

    @Override
    public void saveResultData() {
        super.saveResultData();

        // Same storage as the other result screens: the rates are saved as a JSON array string
        // under "rates" in "ResultData".
        SharedPreferences pref = getSharedPreferences("ResultData", Context.MODE_PRIVATE);

        ArrayList<Integer> areaRates = this.getSelectedRates();

        JSONArray jsonArray = new JSONArray();
        for (int i = 0, ie = areaRates.size(); i < ie; i++) {
            try {
                jsonArray.put(i, areaRates.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        pref.edit().putString("rates", jsonArray.toString()).commit();
    }

    @Override
    public void showResultView() {
        ViewGroup resultExtraWrap = findViewById(R.id.resultExtraWrap);
        int wvGraphId = getViewId("wvGraph");
        WebView wv = (WebView) findViewById(wvGraphId);
        roadWebView(wv);

        resultExtraWrap.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the five chart values and gives them to the page once it has loaded.
     */
    public class GraphWebViewClient extends WebViewClient {
        private ArrayList<Integer> params;

        public GraphWebViewClient(ArrayList<Integer> params) {
            this.params = params;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Needs at least five values; each Integer is written into the script as a decimal
            // number.
            String strEvalJS = String.format("javascript:showGraph(%s,%s,%s,%s,%s)",
                    params.get(0), params.get(1), params.get(2), params.get(3), params.get(4)
            );
            view.evaluateJavascript(strEvalJS, null);
        }


    }

    @Override
    public void startResultAnimation() {
        super.startResultAnimation();
    }
}
