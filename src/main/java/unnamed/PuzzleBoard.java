/*
 * Runs a drag-and-drop picture puzzle on a rows x cols grid, 3x3 by default. buildPuzzleLayout
 * scales the photo to fit a container, cuts it into pieces tagged with their home row and column,
 * and puts them shuffled into untagged grid cells. buildResultLayout lays a faded preview under an
 * empty grid whose cells carry the same tags and serve as drop targets. onDrag moves a piece only
 * onto the cell whose tags match its own, and the last correct drop stops play and records the
 * best time. ElapsedTimer ticks every 10 ms on the executor made by resetTimer, so the usual order
 * is: build both layouts, resetTimer, assign timer, then resume.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 3x3です決め打ちの。。
 */
public class PuzzleBoard implements View.OnDragListener {

    public Activity activity;

    /**
     * photo is cut into the pieces; previewPhoto is only shown faded behind the result grid.
     */
    public Bitmap photo, previewPhoto; //元写真.
    /** 行数. */
    public int rows=3;
    /** 列数. */
    public int cols=3;
    /** 未完のcell（埋まっているとremainingCells-1). */
    public int remainingCells = 0;
    /**
     * Built once and cached by buildPuzzleLayout; restart clears it to force a rebuild.
     */
    public LinearLayout puzzleLayout;
    public FrameLayout resultLayout;
    /**
     * After buildPuzzleLayout this holds the photo piece views in home order (outer list = rows),
     * not the grid cells. stop and resume walk it to toggle touch listeners.
     */
    public ArrayList<ArrayList<View>> cells; // 全表示マス
    /**
     * new Handler() binds to the Looper of the constructing thread, so the board has to be created
     * on the main thread for timer ticks to reach the views.
     */
    public Handler handler = new Handler();
    public ScheduledExecutorService executor;
    public ScheduledFuture timerFuture;
    public ElapsedTimer timer;
    /**
     * Counts 10 ms timer ticks since resetTimer; it changes only inside runnables posted to
     * handler.
     */
    public long elapsedTicks = 0;
    public boolean paused = false;
    /**
     * started gates the on-screen timer text; resume sets it and completing the puzzle clears it.
     */
    public boolean started = false;
    public boolean finished = false;
    /**
     * A single DragStartTouchListener shared by all pieces, created on the first resume.
     */
    public View.OnTouchListener touchListener;

    public PuzzleBoard(Activity activity, Bitmap photo, Bitmap previewPhoto){
        this.activity = activity;
        this.photo = photo;
        this.previewPhoto = previewPhoto;
        // This gives 9 for the default 3x3 grid; onDrag counts it down once per correctly placed
        // piece.
        remainingCells = rows*cols;
    }

    /**
     * (セルを保持した)行を基盤ボードに追加します.
     */
    public final void addRows(LinearLayout full, ArrayList<ArrayList<View>> rows){
        int i_len = rows.size();
        for(int i=0; i<i_len; i++){
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // Height 0 with weight 1 makes the rows share the parent's height equally.
            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            int j_len = rows.get(i).size();
            for(int j=0; j<j_len; j++){
                // Each cell must be a LinearLayout, as createGrid produces, or the cast throws
                // ClassCastException.
                row.addView((LinearLayout)rows.get(i).get(j));
            }
            full.addView(row);
        }
    }

    /**
     * 各セルの論理的座標をセルにセット
     */
    public final void tagCells(ArrayList<ArrayList<View>> cells){
        int i_len = cells.size();
        for(int i=0; i<i_len; i++){
            int j_len = cells.get(i).size();
            for(int j=0; j<j_len; j++){
                View cell = cells.get(i).get(j);
                // These ViewTags keys let onDrag compare a piece's home position with a target
                // cell's position.
                cell.setTag(ViewTags.tag_row_index, i);
                cell.setTag(ViewTags.tag_col_index, j);
                // 初期状態ではセルはおさまってないためfalseをセット
                cell.setTag(ViewTags.tag_cell_finished, false);
            }
        }
    }

    /**
     * RxC のビューを作成。
     * @param rvNums 行数
     * @param cvNums 列数
     * @return cells
     */
    public final ArrayList<ArrayList<View>> createGrid(int rvNums, int cvNums){
        ArrayList<ArrayList<View>> cells = new ArrayList<ArrayList<View>>();
        for(int i=0; i<rvNums; i++){
            ArrayList<View> row = new ArrayList<View>();
            for(int j=0; j<cvNums; j++){
                View mask = new LinearLayout(activity);
                // Width 0 with weight 1 splits the row width equally among the cells.
                LinearLayout.LayoutParams param =  new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
                mask.setLayoutParams(param);
                mask.setOnDragListener(this);
                // Cells whose row and column have the same parity, such as (0,0) or (1,1), get the
                // first color and the rest get the second, giving a checkerboard.
                if((i+1)%2 != 0 && (j+1)%2 != 0 || (i+1)%2 == 0 && (j+1)%2 == 0)  mask.setBackgroundColor(Color.parseColor("#55cccccc"));
                else mask.setBackgroundColor(Color.parseColor("#55aaaaaa"));
                row.add(mask);
            }
            cells.add(row);
        }
        return cells;
    }


    /**
     * 写真をボードからはみ出さないサイズにして返します.
     * @return int[]{width, height}
     */
    public final int[] computeFitSize(View viewLayout, Bitmap photo){
        int[] newPhotoSize = new int[2];
        float authentic_photo_ratio = (float)photo.getWidth()/(float)photo.getHeight();
        // The view must already be laid out; otherwise both sizes are 0 and so is the result.
        int[] boardSize = new int[] {viewLayout.getWidth(), viewLayout.getHeight()};

        float fitWidth = (float)photo.getWidth()/photo.getHeight()*boardSize[1];
        // Example: a 400x300 photo in a 600x300 view gives fitWidth 400, which fits, so the result
        // is 400x300 at full height. In a 300x600 view, 400 exceeds 300, so the result is 300 wide
        // and (int)(300/1.333...) = 225 high.
        Boolean heightfit = boardSize[0] >= fitWidth;
        if(heightfit){
            newPhotoSize[0] = (int)(authentic_photo_ratio*viewLayout.getHeight()); //w. h:w=w:hx.
            newPhotoSize[1] = viewLayout.getHeight();
        }else{
            newPhotoSize[0] = viewLayout.getWidth();
            newPhotoSize[1] = (int)(newPhotoSize[0]/authentic_photo_ratio); //w:h=w:hx.
        }
        return newPhotoSize;
    }

    /**
     * 写真ピースがセットされたパズル盤を作成します.
     * @param constraintLayout ユーザが実用的にタッチできるレイアウト
     * @return puzzleRoot
     */
    public LinearLayout buildPuzzleLayout(LinearLayout constraintLayout){
        // The first call builds and caches the board; later calls return the cached one and ignore
        // the argument.
        if(puzzleLayout == null){
            int[] newPhotoSize = computeFitSize(constraintLayout, photo);

            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(newPhotoSize[0], newPhotoSize[1]);

            /* パズル盤 */
            LinearLayout puzzleRoot = new LinearLayout(activity);
            puzzleRoot.setLayoutParams(layoutParams);
            puzzleRoot.setOrientation(LinearLayout.VERTICAL);
            /* 空のマス目作成 */
            ArrayList<ArrayList<View>> cells// 全表示マス
                    = createGrid(rows, cols);
            /* 写真をボードサイズブロックに切断 */

            int photoRowPieces = rows;
            int photoColPieces = cols;
            Bitmap source = photo;
            ArrayList<ArrayList<View>> pieces
                    = new ArrayList<ArrayList<View>>();
            int[] boldFramePhotoSize  = computeFitSize(constraintLayout, source);
            // 幅，高さ
            int[] boldFramePhotoPieceSize = new int[] {boldFramePhotoSize[0]/cols,
                    boldFramePhotoSize[1]/rows};
            // Integer division can leave up to cols-1 pixels uncovered on the right and rows-1 at
            // the bottom. For example, a 400x300 fit gives 133x100 pieces starting at x = 0, 133,
            // 266, so pixel column 399 is dropped.
            int x=0, y=0;
            for(int rowCoord=0; rowCoord<photoRowPieces; rowCoord++){
                ArrayList<View> row = new ArrayList<View>();
                for(int colCoord=0; colCoord<photoColPieces; colCoord++){
                    ImageView imageView = new ImageView(activity);
                    imageView.setAdjustViewBounds(true);

                    // createScaledBitmap rejects a zero width or height, so the fit size must be
                    // positive here.
                    Bitmap resizedCuttedPiece = Bitmap.createScaledBitmap(source,
                                        boldFramePhotoSize[0],boldFramePhotoSize[1], false);

                    Bitmap croppedPiece = Bitmap.createBitmap(resizedCuttedPiece,
                            x, y,
                            boldFramePhotoPieceSize[0], boldFramePhotoPieceSize[1]
                            );
                    imageView.setImageBitmap(croppedPiece);
                    row.add(imageView);
                    // x, y update.
                    if(colCoord<photoColPieces-1) x+=boldFramePhotoPieceSize[0];
                    else{
                        // After the last column, x returns to 0 and y advances one piece height,
                        // walking the pieces in row-major order.
                        y+=boldFramePhotoPieceSize[1]; x=0;
                    }
                }
                pieces.add(row);
            }

            /* 写真片をタグ付け．goal時にタグで判断する．*/
            this.cells = pieces;
            // Tags go on the pieces, not on the grid cells, so a piece remembers its home position
            // wherever it sits. The board's cells stay untagged, which makes onDrag ignore drops
            // on them.
            tagCells(this.cells);

            /* 写真の破片位置をシャッフル */
            ArrayList<ArrayList<View>> allPieces = this.cells;
            // flattens 2D to 1D.
            ArrayList<View> flat = new ArrayList<View>();
            int i_len = allPieces.size();
            for(int i=0; i<i_len; i++){
                int j_len = allPieces.get(i).size();
                for(int j=0; j<j_len; j++) flat.add(allPieces.get(i).get(j));
            }
            // Pieces are flattened, shuffled, then dealt back row by row. The row length comes
            // from the first row, so the grid must be rectangular.
            Collections.shuffle(flat);
            // makes sure to simulate 2D.
            i_len = allPieces.size();
            int j_len = allPieces.get(0).size();
            ArrayList<ArrayList<View>> shuffled_2D
                    = new ArrayList<ArrayList<View>>();
            int l=0;
            for(int i=0; i<i_len; i++) {
                ArrayList<View> sectionsLoop = new ArrayList<View>();
                for (int j = 0; j < j_len; j++) {
                    sectionsLoop.add(flat.get(l));
                    l += 1;
                }
                shuffled_2D.add(sectionsLoop);
            }

            // シャッフルされた写真の小片Viewを各マスに追加
            for(int i=0; i<i_len; i++) {
                // The local cells here are the untagged grid from createGrid, shadowing the field
                // that now holds the pieces.
                int j_len2 = cells.get(i).size();
                for(int j=0; j<j_len2; j++) {
                    cells.get(i).get(j).setPadding(5,5,5,5);
                    ((LinearLayout)cells.get(i).get(j)).addView(shuffled_2D.get(i).get(j));
                }
            }

            // 合体させたcellsをRxC個のlinearLayoutにaddViewします．
            addRows(puzzleRoot, cells);

            this.puzzleLayout = puzzleRoot;
        }
        return puzzleLayout;
    }


    /**
     * ゴール画像をつくります.
     * @return ゴール画像のレイアウト
     */
    public FrameLayout buildResultLayout(LinearLayout layout_){
        if(resultLayout == null) {

            int[] newPhotoSize = computeFitSize(layout_, photo);
            ViewGroup.LayoutParams layoutParams =
                    new ViewGroup.LayoutParams(newPhotoSize[0], newPhotoSize[1]);

            FrameLayout full = new FrameLayout(activity);
            full.setLayoutParams(layoutParams);

            ImageView iv = new ImageView(activity);
            iv.setLayoutParams(layoutParams);
            iv.setAdjustViewBounds(true);
            // The preview is drawn at 40% opacity; the empty grid is added after it and so sits on
            // top.
            iv.setAlpha(0.4f);
            iv.setImageBitmap(previewPhoto);

            // 空のマス目作成
            LinearLayout puzzleLayout = new LinearLayout(activity);
            puzzleLayout.setLayoutParams(layoutParams);
            puzzleLayout.setOrientation(LinearLayout.VERTICAL);
            ArrayList<ArrayList<View>> random_cells
                    = createGrid(rows, cols);
            // These cells are tagged with their positions and listen for drags, so they are the
            // only drop targets onDrag accepts.
            tagCells(random_cells);
            // linearLayout rxc個にcellsをaddViewします．
            addRows(puzzleLayout, random_cells);
            full.addView(iv);
            full.addView(puzzleLayout);
            this.resultLayout = full;
        }
        return resultLayout;
    }


    public final void resetTimer(){
        if(executor != null) {
            // A shut-down executor rejects new tasks, so a fresh single-thread one is created for
            // the next resume.
            executor.shutdown();
            executor = null;
        }
        executor = Executors.newSingleThreadScheduledExecutor();
        elapsedTicks=0;
        // The counters go back to a full round: zero ticks and all rows*cols cells still open.
        remainingCells = rows*cols;
        finished = false;
    }

    public void pause(){
        this.stop();
        paused = true;
    }

    public void restart(){
        // clearOld result and puzzleLayouts.
        LinearLayout resultLayoutParent = (LinearLayout)resultLayout.getParent();
        resultLayoutParent.removeAllViews();
        resultLayout = null;
        LinearLayout puzzleLayoutParent = (LinearLayout)puzzleLayout.getParent();
        puzzleLayoutParent.removeAllViews();
        puzzleLayout = null;
        
        // The parents are passed as the size constraint, so they must still have a laid-out size.
        resultLayout =
                buildResultLayout(resultLayoutParent);
        puzzleLayout =
                buildPuzzleLayout(puzzleLayoutParent);

        resultLayoutParent.addView(resultLayout);
        puzzleLayoutParent.addView(puzzleLayout);

        // This leaves the timer unscheduled; resume has to be called to start it and to re-enable
        // dragging.
        resetTimer();
    }

    public void resume(){
        if(executor != null) {
            // Runs timer immediately and then every 10 ms. timer has to be assigned beforehand, as
            // scheduleAtFixedRate throws on a null task.
            timerFuture = executor.scheduleAtFixedRate(
                    timer,
                    0,
                    10,
                    TimeUnit.MILLISECONDS);

        }
        //ピースにスワイプ復活
        if(cells != null) {
            int i_len = cells.size();
            for (int i = 0; i < i_len; i++) {
                int j_len = cells.get(i).size();
                for (int j = 0; j < j_len; j++) {
                    View child = cells.get(i).get(j);
                    // The cast unboxes the finished tag, so it relies on tagCells having set it to
                    // false on every piece.
                    boolean cell_finished = (boolean)child.getTag(ViewTags.tag_cell_finished);
                    // Pieces already placed stay without a touch listener and cannot be dragged
                    // again.
                    if(cell_finished) continue;

                    // ここではviewごとに同じリスナーを定めるようにします．
                    if(touchListener == null) touchListener = new DragStartTouchListener(this);
                    child.setOnTouchListener(touchListener);
                }
            }
        }
        paused = false;
        // タイマーのオンオフが決定
        started = true;
    }

    /**
     * Stops the timer and removes touch listeners from unplaced pieces; placed pieces already have
     * none.
     */
    public void stop(){
        // タイマースレッド停止
        if(timerFuture != null) timerFuture.cancel(true);

        //ピースのスワイプ停止
        if(cells != null) {
            int i_len = cells.size();
            for (int i = 0; i < i_len; i++) {
                int j_len = cells.get(i).size();
                for (int j = 0; j < j_len; j++) {
                    View child = cells.get(i).get(j);
                    boolean cell_finished = (boolean)child.getTag(ViewTags.tag_cell_finished);
                    if(cell_finished) continue;

                    child.setOnTouchListener(null);
                }
            }
        }
    }

    /**
     * ドラッグイベント時に呼ばれるリスナー。
     */
    @Override
    public boolean onDrag(View view, DragEvent event) {

        switch(event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                // 画像view非表示.
                View dragView = (View) event.getLocalState();
                // Every view with this listener receives DRAG_STARTED for the same drag. Returning
                // true keeps it receiving the later events, including DROP and ENDED.
                dragView.setVisibility(View.INVISIBLE);
                return true;

            case DragEvent.ACTION_DRAG_ENTERED:
                break;

            case DragEvent.ACTION_DRAG_EXITED:
                break;

            case DragEvent.ACTION_DROP:
                // The local state is the dragged piece view, attached when the drag began.
                View rootDraggedPieceView =
                        (View) event.getLocalState();

                //行*列に切断された写真片の一つ.
                if(view.getTag(ViewTags.tag_row_index) == null
                        || view.getTag(ViewTags.tag_col_index) == null){
                    // Untagged puzzle-board cells land here, so dropping a piece back onto the
                    // board changes nothing.
                    break;
                }
                int iStartCell = (Integer)rootDraggedPieceView.getTag(ViewTags.tag_row_index);
                int jStartCell = (Integer)rootDraggedPieceView.getTag(ViewTags.tag_col_index);
                int iMirror = (Integer) view.getTag(ViewTags.tag_row_index);
                int jMirror = (Integer) view.getTag(ViewTags.tag_col_index);
                // A drop counts only when the piece's home row and column equal the target cell's.
                // Anything else is ignored, and ENDED makes the piece visible again.
                if(iStartCell == iMirror && jStartCell == jMirror){

                    // 旧添え付け終了
                    View sectionChild = (View)rootDraggedPieceView.getParent();
                    // The parent is the puzzle cell the piece sat in. After the move, that cell
                    // stops listening for drags and the piece loses its touch listener.
                    LinearLayout sectionParent = (LinearLayout)rootDraggedPieceView.getParent();
                    sectionParent.removeView(rootDraggedPieceView);
                    // 新添付.
                    LinearLayout dest = (LinearLayout)view;
                    dest.addView(rootDraggedPieceView);

                    // 元のマスと写真片のリスナーを解除
                    sectionChild.setOnDragListener(null);
                    rootDraggedPieceView.setOnTouchListener(null);
                    // cellにonDragListener無効．

                    // 添え付けセル変更
                    if(1 < remainingCells) view.setOnDragListener(null);
                    else{// 全ピース完成
                        // remainingCells is checked before it is decremented, so with 9 cells the
                        // ninth correct drop sees 1 and ends the round.
                        this.stop();

                        started = false;

                        /* best record */
                        BestTimeRecorder bestTimeRecorder =
                                (BestTimeRecorder)this.timer.listener;
                        // The timer's listener must be a BestTimeRecorder; it receives the time
                        // shown at the moment of completion.
                        bestTimeRecorder.recordBestTime(timer.minutes, timer.seconds, timer.millis);

                        Log.d("long-time", "" + elapsedTicks);
                        Log.d("short-time", "mm="+timer.minutes+"ss"+timer.seconds+"ms"+timer.millis);
                    }
                    // cell終了標記
                    rootDraggedPieceView.setTag(ViewTags.tag_cell_finished, true);
                    // 未完ピース
                    remainingCells -= 1;
                }
                break;

            case DragEvent.ACTION_DRAG_ENDED:
                // 非表示だった画像を表示.
                dragView = (View)event.getLocalState();
                // Restores the piece hidden at DRAG_STARTED, whether or not the drop was accepted.
                dragView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * 経過時間を登録します.
     */
    public class ElapsedTimer implements Runnable{

        /**
         * The listener is cast to BestTimeRecorder on every tick, so it must be one.
         */
        public TimeListener listener;
        public long minutes=0;
        public long seconds=0;
        public long millis=0;

        public ElapsedTimer(TimeListener listener){
            this.listener = listener;
        }
        /**
         * Runs on the executor thread but does all its work in a runnable posted to handler, so
         * tick counting and view updates happen on the handler's thread.
         */
        public void run(){
            // ここで時間を追加
            handler.post(new Runnable() {
                @Override
                public void run() {

                    elapsedTicks+=1;
                    long mm, ss, ms;
                    // Each tick is 10 ms. For example, 6543 ticks = 65430 ms, giving totalSeconds
                    // 65, minutes 1 and seconds 5. millisSum is 65430 - 5000 - 60000 = 430, so
                    // millis is 43, meaning millis holds hundredths of a second.
                    long totalSeconds = (elapsedTicks*10)/1000;// ticks to (creating) seconds.
                    long totalMinutes = totalSeconds/60;// mins.
                    long totalSeconds_ = totalSeconds%60;// rest second(s).
                    long millisSum = (elapsedTicks*10) - totalSeconds_*1000L - totalMinutes*1000*60L;
                    Long ms_ = millisSum/10;
                    mm = totalMinutes;
                    ss = totalSeconds_;
                    ms = ms_;
                    minutes = mm;
                    seconds = ss;
                    millis = ms;

                    // Fifteen minutes (90000 ticks) is the time limit: the round is marked
                    // finished, play stops and that time is offered as a record.
                    if(15<=mm){
                        //timeout
                        finished = true;
                        PuzzleBoard.this.stop();

                        // if about the new record, update it!
                        ((BestTimeRecorder)listener).recordBestTime(minutes, seconds, millis);
                        return;
                    }
                    BestTimeRecorder bt = (BestTimeRecorder)listener;
                    // The on-screen text and the activity's clearTimes are updated only while its
                    // board is started.
                    if(bt.activity.puzzleBoard.started) {
                        // update timer text
                        bt.activity.timerText.setText(
                                bt.activity.formatTimeParts(mm, ss, ms)
                        );

                        long[] clearTimes = bt.activity.clearTimes;
                        clearTimes[0] = mm;
                        clearTimes[1] = ss;
                        clearTimes[2] = ms;
                    }
                }
            });
        }
    }
    public interface TimeListener{
        void recordBestTime(long minutes, long seconds, long millis);
    }

}
