/*
 * Shows a four-column grid of wallpapers read from the "_down" XML feed of the category named in
 * Global.bgType, together with a banner ad and an occasional full-screen ad. onCreate starts
 * loading the interstitial, and onCreateView then loads the banner, maps bgType to a feed URL, may
 * show the interstitial and starts MyAsyncTask. The task shows a progress dialog, then downloads
 * and parses the feed on a worker thread into the shared nodelist field. Back on the UI thread it
 * turns each item into a ModelBlogRadio and attaches an adapter. onDestroyView cancels the task
 * and closes the dialog.
 */
package colection.wallpaper.hd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import vnmsmgroup.com.blogradio.adapter.AdpterListView;
import vnmsmgroup.com.blogradio.common.ConnectionDetector;
import vnmsmgroup.com.blogradio.model.ModelBlogRadio;

public class TopDownFragment extends Fragment {
    ArrayList<ModelBlogRadio> modelListViews;
    AdpterListView adapter;
    /**
     * Written by doInBackground on the worker thread and read by onPostExecute on the UI thread;
     * AsyncTask guarantees the write happens before the read.
     */
    NodeList nodelist;
    /**
     * Created in onPreExecute and dismissed either by onPostExecute or by onDestroyView.
     */
    ProgressDialog pDialog;
    ConnectionDetector cnInternet;
    Boolean isInternetPresent = false;
    /**
     * Stays "" when bgType matches no branch in onCreateView; new URL("") then throws
     * MalformedURLException in the background, which is caught and logged, and nodelist is not
     * assigned.
     */
    String URL="";
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private RecyclerView recyclerView;
    /**
     * Item count as a decimal string, for example "12" for twelve items, or "0" when the
     * post-execute connectivity check fails.
     */
    private String countItemListView = null;
    private MyAsyncTask myAsyncTask;

    /**
     * Returns the value of the first child node of the first descendant element with the given
     * tag, so <id>42</id> yields "42". A missing tag throws, and in onPostExecute that exception
     * ends the loop, keeping only the models built before it.
     */
    private static String getNode(String string, Element element) {
        Node node = element.getElementsByTagName(string).item(0).getChildNodes().item(0);
        return node.getNodeValue();
    }
    public TopDownFragment() {
        // Required empty public constructor
    }
    /**
     * The interstitial is requested here so it can load before showAdPopup runs, but showAdPopup
     * only shows it if it has already finished loading at that moment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initAdFullScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_content, container, false);

        //theo dõi qc
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(adRequest);
        // The banner is made visible only once an ad arrives and is removed from the layout when
        // loading fails.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.setVisibility(View.GONE);
            }
        });
        //Checking Category
        if (Global.bgType.equals("nature")) {
            URL = Global.NatureDown_Xml_Url;
        }
        if (Global.bgType.equals("flower")) {
            URL = Global.FlowerDown_Xml_Url;
        }
        if (Global.bgType.equals("animal")) {
            URL = Global.AnimalDown_Xml_Url;
        }
        if (Global.bgType.equals("abstract")) {
            URL = Global.AbstractDown_Xml_Url;
        }
        if (Global.bgType.equals("car")) {
            URL = Global.CarDown_Xml_Url;
        }
        if (Global.bgType.equals("anime")) {
            URL = Global.AnimeDown_Xml_Url;
        }
        if (Global.bgType.equals("love")) {
            URL = Global.LoveDown_Xml_Url;
        }
        if (Global.bgType.equals("vector")) {
            URL = Global.VectorDown_Xml_Url;
        }
        if (Global.bgType.equals("food")) {
            URL = Global.FoodDown_Xml_Url;
        }
        if (Global.bgType.equals("dark")) {
            URL = Global.DarkDown_Xml_Url;
        }
        if (Global.bgType.equals("macro")) {
            URL = Global.MacroDown_Xml_Url;
        }
        if (Global.bgType.equals("other")) {
            URL = Global.OtherDown_Xml_Url;
        }
        if (Global.bgType.equals("hottrends")) {
            URL = Global.HottrendsDown_Xml_Url;
        }
        if (Global.bgType.equals("3d")) {
            URL = Global.D3Down_Xml_Url;
        }

        recyclerView = view.findViewById(R.id.recycler_view);

        //-----Show Popup ADS
        showAdPopup();

        // Runs last because the task needs both the chosen URL and the RecyclerView found above.
        bindGrV();
        return view;
    }

    /**
     * cancel(false) lets a running doInBackground finish, but AsyncTask then calls onCancelled
     * instead of onPostExecute, so the grid is not touched after the view is gone. The dialog is
     * dismissed here because onPostExecute will not run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        myAsyncTask.cancel(false);
        pDialog.dismiss();
    }

    /**
     * A new task is built on every call because an AsyncTask instance can be executed only once.
     */
    private void bindGrV() {
        myAsyncTask = new MyAsyncTask(getActivity(), recyclerView);
        myAsyncTask.execute(URL);
    }

    /**
     * For example, 3 dp at density 2.0 gives 6 px, and at density 1.5 gives 4.5, which rounds to
     * 5.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

    /**
     * Splits one spacing value across neighbouring cells so every gap has the same width. With
     * spanCount 4, spacing 6 and includeEdge, integer division gives left/right values of 6/1,
     * 5/3, 3/4 and 2/6. Each inner gap adds to 6 (1+5, 3+3, 4+2), and both outer edges are also 6.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top offset, while every item gets a bottom offset, so
                // rows are separated by exactly one spacing.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * The String result type is never used: doInBackground always returns null and onPostExecute
     * ignores its argument.
     */
    private class MyAsyncTask extends AsyncTask<String, String, String> {
        RecyclerView recyclerView;
        Activity mContext;

        public MyAsyncTask(Activity mContext, RecyclerView recyclerViewList) {
            this.recyclerView = recyclerViewList;
            this.mContext = mContext;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pDialog = new ProgressDialog(mContext);
            pDialog.setMessage("Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            try {

                // Connectivity is checked here and checked again in onPostExecute; if this check
                // fails, nodelist is left unassigned.
                cnInternet = new ConnectionDetector(mContext);
                isInternetPresent = cnInternet.isConnectingToInternet();

                if (isInternetPresent) {
                    URL url = new URL(args[0]);

                    DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
                    // do not expand entity references from the downloaded document
                    documentBuilderFactory.setExpandEntityReferences(false);
                    DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
                    Document document = documentBuilder.parse(new InputSource(url.openStream()));
                    // normalize merges adjacent text nodes, so getNode's single first child holds
                    // an element's whole text.
                    document.getDocumentElement().normalize();
                    // Collects every <item> element at any depth, in document order.
                    nodelist = document.getElementsByTagName("item");
                }

            } catch (Exception e) {

                // String.valueOf turns a null exception message into the text "null".
                Log.e("Error", String.valueOf(e.getMessage()));
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String args) {
            // If the connection dropped after the download, this takes the else branch: no adapter
            // is set and the count becomes "0".
            cnInternet = new ConnectionDetector(mContext);
            isInternetPresent = cnInternet.isConnectingToInternet();

            if (isInternetPresent) {
                modelListViews = new ArrayList<>();
                try {
                    for (int i = 0; i < nodelist.getLength(); i++) {

                        Node node = nodelist.item(i);
                        if (node.getNodeType() == Node.ELEMENT_NODE) {
                            Element el = (Element) node;
                            // Each model carries the fixed marker "topdown" and the current
                            // category, followed by the five text fields read from the item.
                            ModelBlogRadio generalModel = new ModelBlogRadio("topdown", Global.bgType,
                                    getNode("id", el),
                                    getNode("thumbnail", el),
                                    getNode("imgview", el),
                                    getNode("type", el),
                                    getNode("like", el));
                            modelListViews.add(generalModel);
                        }
                    }

                    countItemListView = Integer.toString(nodelist.getLength());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The column count 4 must match the spanCount given to the decoration below, or
                // the offsets will not line up with the real columns.
                GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);
                recyclerView.setLayoutManager(mLayoutManager);
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(3), true));

                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // The adapter receives whatever the loop built, which may be partial or empty if
                // getNode threw.
                adapter = new AdpterListView(mContext, modelListViews);
                recyclerView.setAdapter(adapter);

            } else {
                countItemListView = "0";
            }
            // Runs on both branches so the dialog from onPreExecute always closes.
            pDialog.dismiss();

        }
    }

    /**
     * Runs from onCreate, where getContext is available. The ad unit id comes from a string
     * resource, and every listener callback is left empty.
     */
    private void initAdFullScreen() {
        mInterstitialAd = new InterstitialAd(getContext());
        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.popup_ads));
        // Load ads into Interstitial Ads
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }
    private void showAdPopup() {
        // nextInt(99) returns 0 to 98, and the check below accepts 1 to 69, so a loaded ad is
        // shown for 69 of the 99 values, about 70% of the time.
        int num = new Random().nextInt(99);

        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            if (num > 0 && num < 70) {
                mInterstitialAd.show();
            }
        }
    }
}
