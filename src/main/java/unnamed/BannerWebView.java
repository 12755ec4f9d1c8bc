/*
 * Hosts a banner WebView and decides whether the loaded page really shows an ad before the pager
 * switches to it. When a page finishes, checkBanner runs at once if blank detection is off.
 * Otherwise the page HTML comes back through a JavaScript alert, onJsAlert looks for an img tag
 * not hidden by its styles, and checkBanner follows. With no visible img, the banner is attached
 * to the pager's background layer and checkBitmapBanner renders it after one second; a second
 * failed render makes the pager drop the banner. Touches are replayed to the WebView as taps, and
 * the loads they cause go to the listener's openUrl.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BannerWebView extends FrameLayout implements BannerContent{

	/**
	 * Each match spans one whole img tag up to its first closing bracket, so all of its attributes
	 * are tested together.
	 */
	public static final Pattern IMG_TAG_PATTERN = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
	/**
	 * The hiding patterns are literal substrings, so spacing matters: "width: 0px" needs one space
	 * after the colon while WIDTH_1PX_PATTERN needs none, and a tag written "width:0px" matches
	 * neither.
	 */
	public static final Pattern ZERO_WIDTH_PATTERN = Pattern.compile("width: 0px",
			Pattern.CASE_INSENSITIVE);
	public static final Pattern ZERO_WIDTH_ATTR_PATTERN = Pattern.compile("width=\"0\"",
			Pattern.CASE_INSENSITIVE);
	public static final Pattern HIDDEN_VISIBILITY_PATTERN = Pattern.compile("visibility: hidden",
			Pattern.CASE_INSENSITIVE);
	public static final Pattern DISPLAY_NONE_PATTERN = Pattern.compile("display: none",
			Pattern.CASE_INSENSITIVE);
	public static final Pattern WIDTH_1PX_PATTERN = Pattern.compile("width:1px",
			Pattern.CASE_INSENSITIVE);
	/**
	 * Matches a hyphenated property such as max-width; it is not treated as zero-width hiding.
	 */
	public static final Pattern NEGATIVE_WIDTH_PATTERN = Pattern.compile("-width: 0px",
			Pattern.CASE_INSENSITIVE);
	/**
	 * Attribute form of the pattern above; stripping it first keeps max-width="0" from containing
	 * a match for width="0", which would otherwise mark the tag as a beacon.
	 */
	public static final Pattern NEGATIVE_WIDTH_ATTR_PATTERN = Pattern.compile("-width=\"0\"",
			Pattern.CASE_INSENSITIVE);

	/**
	 * Declares no methods; BannerWebViewClient casts the listener to AdView to open URLs, so a
	 * non-null listener that is not an AdView throws ClassCastException there.
	 */
	public interface BannerListener {
	}

	public int bannerIndex;
	public WebView webView;
	public final BannerListener listener;

	/**
	 * The clients installed here read logger, bannerConfig and pager, and all of them are assigned
	 * in this constructor before any page is loaded.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public BannerWebView(Context context, AdLogger logger, AdSize2 config, AdBanner bannerConfig, BannerWebView.BannerListener listener, BannerPager pager) {
		super(context);

		this.logger = logger;
		this.config = config;
		this.bannerConfig = bannerConfig;

		// WebView
		webView = new WebView(context);
		webView.setWebViewClient(new BannerWebViewClient());
		webView.setVerticalScrollBarEnabled(false);

		this.pager = pager;

		WebSettings webSettings = webView.getSettings();
		webSettings.setLoadWithOverviewMode(true);

		webSettings.setBuiltInZoomControls(false);
		webSettings.setSupportZoom(false);

		// JavaScript must stay on, because blank detection reads the page through a javascript:
		// URL that raises an alert.
		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setDomStorageEnabled(true);

		addView(webView);

		this.listener = listener;

		// With a transparent background, unpainted areas render with alpha 0, and
		// checkBitmapBanner skips those pixels when it looks for content.
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

		webView.setWebChromeClient(new BannerChromeClient());
	}

	/**
	 * Schedules one render-and-scan attempt a second later on a Handler bound to the calling
	 * thread's Looper, so it must be called from a thread that has one. Follow-up actions are
	 * posted to the same Handler.
	 */
	public final void checkBitmapBanner() {
		logger.debug(getTag(), "BitmapCheck thread.");

		if (webView == null) {
			return;
		}

		// 1秒後に実行.
        final Handler handler = new Handler();
        handler.postDelayed( new Runnable(){
            public void run(){
            	logger.debug(getTag(), "BitmapCheck start.");

        		// Checked again because the field is read only when the delayed task runs.
        		if (webView == null) {
        			return;
        		}

            	boolean bBitmapDetected = false;

        		// WebView のサイズが 0 の場合、処理しない
        		if (webView.getWidth() == 0 || webView.getHeight() == 0) {
        			logger.warning(getTag(), "BitmapCheck end: NG webviewsize=0.");
        			handler.post(new Runnable(){
                    	public void run(){
                    		retryOrFail(BannerWebView.this);
                    		return;
                    	}
        			});
        			return;
        		}

        		// Draws the WebView's current content into an offscreen ARGB bitmap of the same
        		// size.
        		final WebView wv = webView;
            	Bitmap bitmap = Bitmap.createBitmap( wv.getWidth(), wv.getHeight(), Bitmap.Config.ARGB_8888 );
            	Canvas bitmapCanvas = new Canvas( bitmap );
            	wv.draw( bitmapCanvas );

            	// One int per pixel; for example, a 320 by 50 view gives 16,000 entries.
            	int pixel_array[] = new int[bitmap.getWidth() * bitmap.getHeight()];
            	// -1 cannot equal any channel value. If pixel 0 is visible, its color becomes the
            	// reference and only a visible pixel of another color counts; if pixel 0 is
            	// transparent, the reference stays -1 and the first visible pixel counts. A view
            	// filled with one opaque color is therefore treated as blank.
            	int nRed = -1;
            	int nGreen = -1;
            	int nBlue = -1;

            	bitmap.getPixels( pixel_array, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight() );
            	for(int i = 0 ; i < pixel_array.length; i++) {
            		int nPix = pixel_array[i];
            		// Fully transparent pixels are skipped, so empty areas never count as content.
            		if (Color.alpha(nPix) > 0) {
                		if (i == 0) {
                			nRed = Color.red(nPix);
	                		nGreen = Color.green(nPix);
	                		nBlue = Color.blue(nPix);
                		}
                		// A visible pixel whose color differs from the first pixel means something is drawn.
                		if (nRed != Color.red(nPix) || nGreen != Color.green(nPix) || nBlue != Color.blue(nPix)) {
                			bBitmapDetected = true;
                			break;
                		}
            		}
            	}

            	final boolean bDetectBitmap = bBitmapDetected;

            	// The outcome is posted back to the Handler, so changes to the pager happen in a
            	// later message on the same thread.
            	if(bDetectBitmap) {
        			logger.debug(getTag(), "BitmapCheck end: OK");
                	handler.post(new Runnable(){
                    	public void run(){
                    		logger.debug(getTag(), "didDetectBitmapBanner");

                    		pager.detachBanner();
                    		pager.switchBanner();
                    		pager.reRequested = true;
                    	}
                	});
            	}
            	else{
        			logger.debug(getTag(), "BitmapCheck end: NG");

                	// A blank render counts toward failCount through retryOrFail, which either
                	// retries once or gives up.
                	handler.post(new Runnable(){
                    	public void run(){
                    		retryOrFail(BannerWebView.this);
                    		return;
                    	}
                	});
            	}
           }
        }, 1000);
	}


	/**
	 * There are two outcomes. With blank detection on and no visible img seen, the active banner
	 * is attached and the slower pixel check starts. Otherwise the banner is accepted, and the
	 * pager switches either at once or after two seconds.
	 */
	public final void checkBanner() {
		if (bannerConfig.detectBlank && !isBanner) {
			pager.logger.log(Log.INFO, "GNAdPager", "addPrepareView " + pager.activeIndex);

	        // A pending switch is stopped so the pager does not move on while the pixel check
	        // runs; cancel discards scheduled tasks and purge removes them from the queue.
	        if (pager.switchTimer != null) {
	            pager.switchTimer.cancel();
	            pager.switchTimer.purge();
	        }

	        pager.detachBanner();

	        // Check whether the active banner is already attached to the container.
		    boolean bExist = false;
		    // The loop has no break; bExist ends true if any child of the background layer is the
		    // active banner.
		    for(int i = 0; i < pager.loader.backgroundLayer.getChildCount(); i++) {
		    	if (pager.banners[pager.activeIndex] != null) {
		    		if(pager.banners[pager.activeIndex].equals(pager.loader.backgroundLayer.getChildAt(i))) {
		    			bExist = true;
		    		}
		    	}
		    }

		    // A banner that already has a parent counts as attached.
		    if(pager.banners[pager.activeIndex] != null && pager.banners[pager.activeIndex].getParent() != null) {
		    	bExist = true;
		    }

		    if (false == bExist && pager.banners[pager.activeIndex] != null) {
	        	// Any exception from addView is only logged, and the pixel check still runs.
	        	try {
	        		pager.loader.backgroundLayer.addView(pager.banners[pager.activeIndex]);
	        	}
	        	catch (Exception e) {
		        	pager.logger.log(Log.WARN, "GNAdPager", "addPrepareView:" + e.toString());
	        	}
        	}
			pager.attachedBanner = pager.banners[pager.activeIndex];

			checkBitmapBanner();

		} else {
			logger.debug(getTag(), "checkBanner OK.Detectable = " + bannerConfig.detectBlank);
			logger.debug(getTag(), "didDetectBanner");

			// If prepareView is set, the pager switches at once and the flag is consumed.
			// Otherwise any pending timer is replaced by a fresh one.
			pager.reRequested = true;
			pager.loader.requestParams.setLoading(false);
			if (pager.prepareView) {
				pager.prepareView = false;
				pager.switchBanner();
			} else {
				if (pager.switchTimer != null) {
					pager.switchTimer.cancel();
					pager.switchTimer.purge();
				}
				// A cancelled Timer cannot take new tasks, so a new one is created. Timer(false)
				// runs its tasks on a background thread, so SwitchTimerTask runs off the main
				// thread 2000 ms later.
				pager.switchTimer = new Timer(false);
				pager.switchTimer.schedule(pager.new SwitchTimerTask(), 2000);
			}
		}
	  }

	/**
	 * Destroys the mediation view at most once; because the field is set to null, later calls only
	 * log.
	 */
	public void clearMediationAdView() {

		logger.debug(getTag(), "Mediation clearMediationAdView");

		if (mediationView != null) {
			mediationView.onDestroy();
			mediationView = null;
		}
	}

	/**
	 * Set by onJsAlert when any img tag has no hiding style; checkBanner then skips the pixel
	 * check.
	 */
	public boolean isBanner = false;
	/**
	 * onLoadResource ignores loads while this is true. shouldOverrideUrlLoading sets it, and
	 * onLoadResource clears it after handling a tap.
	 */
	public boolean redirecting = false;
	/**
	 * Set by onInterceptTouchEvent and cleared by onLoadResource, so a load is treated as a click
	 * only after a touch.
	 */
	public boolean touched = false;
	public boolean shown = false;
	/**
	 * onLoadResource opens URLs only while both enabled and checking are true.
	 */
	public boolean checking = false;
	public boolean enabled = true;
	/**
	 * Counts failed pixel checks for this view; retryOrFail gives up when the count reaches 2.
	 */
	public int failCount = 0;
	public AdLoader3 mediationView = null;

	public final AdLogger logger;
	public AdSize2 config;
	public AdBanner bannerConfig;
	public BannerPager pager;

	public String pageHtml = "";
	public String pageUrl = "";
	public String pageTitle = "";

	/**
	 * The value 2 makes the client callbacks return early and blocks every navigation.
	 */
	public int state = 0;
	public int retryCount = 0;
	public String lastTag = "";

	/**
	 * Worked through: the first failure raises failCount from 0 to 1 and schedules another
	 * one-second check. The second raises it to 2, detaches the banner and reports
	 * onBannerFailed(false). failCount is not reset here, so any later failure on this view gives
	 * up at once.
	 */
	public static void retryOrFail(BannerWebView bannerWebView) {
		bannerWebView.failCount++;
		bannerWebView.logger.debug(bannerWebView.getTag(), "didFailToDetectBitmapBanner Num:" + bannerWebView.failCount);
		if (bannerWebView.failCount >= 2) {
			bannerWebView.pager.detachBanner();
			bannerWebView.pager.onBannerFailed(false);
		} else if (bannerWebView.webView != null) {
			bannerWebView.checkBitmapBanner();
		}
	}

	/**
	 * Overrides View.getTag to return a log tag; for example, bannerIndex 3 while not shown gives
	 * "GNAdWebView3_hidden". An object stored with setTag is not returned by this method.
	 */
	@Override
	public String getTag() {
	    return "GNAdWebView" +
	            bannerIndex + "_" +
	            (shown ? "shown" : "hidden");
	}

  /**
   * Takes touches away from the children and replays the position to the WebView as a down event
   * and then an up event at the same point, which is a tap. It also marks touched, so the next
   * resource load can be treated as a click.
   */
  @Override
  public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
      this.touched = true;

      float _x = motionEvent.getX();
      float _y = motionEvent.getY();

      // Forward the touch to the WebView as a synthetic down/up pair.
      final MotionEvent me2 = MotionEvent.obtain(5,0,MotionEvent.ACTION_DOWN,_x,_y,0);
      if( webView != null ){
          webView.dispatchTouchEvent(me2);
      }
      me2.recycle();

      final MotionEvent me = MotionEvent.obtain(5,0,MotionEvent.ACTION_UP,_x,_y,0);
      if( webView != null ){
          webView.dispatchTouchEvent(me);
      }
      me.recycle();
      return true;
  }

  public class BannerChromeClient extends WebChromeClient {

      /**
       * Console output from the page is logged as W007 and then handled by the default client.
       */
      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      	logger.log(Log.WARN, "GNAdWebView", "onConsoleMessage : " + consoleMessage.message() + "[W007]");
          return super.onConsoleMessage(consoleMessage);
      }

      @Override
      public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult)
      {
          // The prefix is 11 characters long, so substring(11) leaves exactly the dumped HTML.
          if(message.startsWith("[DUMP_HTML]"))
         	{
           String bannerHtml = message.substring(11);
           logger.debug(getTag(), "get banner html.\n" + bannerHtml);

           Matcher matcher = IMG_TAG_PATTERN.matcher(bannerHtml);
           while(matcher.find()) {
               String imgTag = matcher.group();
               logger.debug(getTag(), "matched:" + imgTag);

               // An img without hiding styles counts as a banner; "-width" styles are not hiding.
               String plainTag = NEGATIVE_WIDTH_ATTR_PATTERN.matcher(
                       NEGATIVE_WIDTH_PATTERN.matcher(imgTag).replaceAll("")).replaceAll("");
               // Example: style="max-width: 0px" is stripped first and passes, while width="0" or
               // display: none marks a beacon. One passing tag is enough, and isBanner is never
               // set back to false here.
               if (!ZERO_WIDTH_PATTERN.matcher(plainTag).find()
                       && !ZERO_WIDTH_ATTR_PATTERN.matcher(plainTag).find()
                       && !HIDDEN_VISIBILITY_PATTERN.matcher(plainTag).find()
                       && !DISPLAY_NONE_PATTERN.matcher(plainTag).find()
                       && !WIDTH_1PX_PATTERN.matcher(plainTag).find()) {
            	   logger.debug(getTag(), "This Image is a Banner.");
            	   isBanner = true;
               }
               else{
            	   logger.debug(getTag(), "This Image is a Beacon.");
               }
           }

              // checkBanner runs once per dump, after every img tag has been scanned.
              checkBanner();

         		// Confirming and returning true consumes the alert, so no dialog appears.
         		jsResult.confirm();
              return true;
          }

          // Other alerts are logged as W008 and left to the default handling.
          logger.warning(getTag(), "onJSAlert : " + message + "[W008]");
          return super.onJsAlert(webView, url, message, jsResult);
      }

      @Override
      public boolean onJsTimeout()
      {
          logger.warning(getTag(), "onJSTimeout[W009]");

          // Returning false lets the timed-out script keep running.
          return false;
      }
  }

	@SuppressWarnings("deprecation")
	public class BannerWebViewClient extends WebViewClient{
		/**
		 * Treats a resource load as an ad click only right after a touch, while enabled and
		 * checking are set and no redirect is in progress.
		 */
		@Override
		public void onLoadResource(WebView view, String url) {

			logger.debug(getTag(), "onLoadResource : " + url);

			if(state == 2){
				return;
			}

          if(enabled && !redirecting && touched && checking)
          {
              WebView.HitTestResult hr = view.getHitTestResult();
              if( hr != null )
              {
                  int type = hr.getType();
                  logger.debug(getTag(), "onLoadResource() HitTestResult Type:" + Integer.toString(type));

                  // Image links and unknown hit types count as ad clicks; loading stops and the
                  // resource URL goes to openUrl with the configured browser type.
                  if ( type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                          || type == WebView.HitTestResult.UNKNOWN_TYPE ) {
                           if ( listener != null ){
                          	 redirecting = true;
                           view.stopLoading();

                           logger.debug(getTag(), "onLoadResource : onShowWebPage");
                           ((AdView) listener).openUrl(bannerConfig.browserType, url);
                           }
                  // redirecting is cleared whatever the hit type, and touched is cleared below, so
                  // one touch opens at most one URL.
                  redirecting = false;
                  }
              }
              touched = false;
          }
		}

		@Override
		public void onPageFinished(WebView view, String url) {
          super.onPageFinished(view, url);

			logger.debug(getTag(), "onPageFinished : " + url);

			if(state == 2){
				return;
			}

			// Without blank detection the banner is accepted as is. With it, the HTML dump below
			// feeds onJsAlert, which then calls checkBanner.
			if(bannerConfig.detectBlank == false) {
				checkBanner();
			}
			else {
	            // Dump the page HTML through an alert so onJsAlert can inspect the img tags.
	            String url1 =  "javascript:alert(\"[DUMP_HTML]\" + document.documentElement.outerHTML.toString());";
	            view.loadUrl(url1);
			}
        }

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		    super.onPageStarted(view, url, favicon);

			logger.debug(getTag(), "onPageStarted : " + url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description,
				String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);

			// The error is only logged as W005, and no check starts here.
			logger.warning(getTag(), "onReceivedError : " + errorCode + " : " + description + " : " + failingUrl + "[W005]");
		}

		/**
		 * Always returns true, so the WebView never follows links itself. With a listener, each
		 * URL is handed to openUrl; while state is 2, the URL is dropped.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			logger.debug(getTag(), "shouldOverrideUrlLoading : " + url);

			if(state == 2){
				return true;
			}

			if ( listener != null ) {
            	redirecting = true;
	            ((AdView) listener).openUrl(bannerConfig.browserType, url);
        	}
            return true;
		}
	}
}
