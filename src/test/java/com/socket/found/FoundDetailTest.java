/*
 * Drives the post detail screen (FoundDetailVideoActivity) against one server shared by the whole
 * class, and checks each UI action by reading the server's state back through its JSON endpoints.
 * Each test signs in, then builds the activity from an Intent carrying discoveryId, type and
 * position. Type 1 gives the picture layout, whose comment list lives in a CommentFragment; type 2
 * gives the video layout. The tests then poll with FoundTestSupport.waitFor until asynchronous
 * loads or server changes show up. The private helpers find the comment list and the chooser
 * dialog, send text through InputTextMsgDialog, add comments straight on the server and read
 * per-member counts from getDiscoveryInfo.json.
 */
package com.socket.found;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.mimezo.base.dialog.InputTextMsgDialog;
import com.mimezo.base.views.ptr.StatusView;
import com.socket.found.dialog.CommentListDialog;
import com.socket.found.dialog.TypeChooseDialog;
import com.socket.found.mvp.activity.FoundDetailVideoActivity;
import com.socket.found.mvp.fragment.CommentFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 72: a picture post's detail shows the server's post; comments and a reply are added (an
 * empty or sensitive one is refused) and the member's own one deleted; the like changes the server's count;
 * a tagged product opens the product detail.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundDetailTest {
    /**
     * Post for the picture-detail test. Its comment count is asserted as absolute values from 0 to
     * 3, so no other test in this class may comment on it.
     */
    private static final int POST = 301;
    /**
     * Used by both video tests; only videoPostCommentsInTheDialogAndLikes adds a comment to it.
     */
    private static final int VIDEO_POST = 302;
    /**
     * Filled by ownReplyOnThePageLastRowIsDeleted with 21 top-level comments and one reply, so
     * that the comments span two pages.
     */
    private static final int PAGED_POST = 303;
    /**
     * Static so the static helpers below can query it directly; the same instance serves every
     * test method.
     */
    private static StandInServer server;

    /**
     * Started once before all tests and stopped once after them, so comments and likes made by one
     * test are still on the server for the next.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = FoundTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void commentLikeAndTaggedProduct() throws Exception {
        // The returned member id is passed to getDiscoveryInfo.json so the counts read back are
        // the ones this member sees.
        String memberId = FoundTestSupport.signIn(server);
        // Snapshot taken before any UI action; it supplies the expected title and the starting
        // like count used further down.
        JsonObject post = detail(POST, memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundDetailVideoActivity.class)
                .putExtra("discoveryId", POST).putExtra("type", 1).putExtra("position", -1);
        FoundDetailVideoActivity activity = Robolectric.buildActivity(FoundDetailVideoActivity.class, intent).setup().get();
        // comments() returns null until the fragment and its view exist, which is why the null
        // check comes before getCount().
        FoundTestSupport.waitFor(() -> comments(activity) != null && comments(activity).getCount() > 1, "the detail and its comments");
        CommentFragment fragment = (CommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_found_picture);
        View root = fragment.requireView();
        assertEquals(post.get("title").getAsString(), text(root, R.id.tv_found_detail_title));

        // An empty comment and one with a sensitive word are refused before anything is sent.
        root.findViewById(R.id.tv_found_detail_input).performClick();
        // This same dialog instance is used for all the sends below, including the one after the
        // second tap on the input bar.
        InputTextMsgDialog input = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        send(input, "");
        send(input, "admin says hi");
        // A server count still at 0 shows that both refusals happened in the app. No wait is
        // needed because send() has already idled the main looper.
        assertEquals(0, detail(POST, memberId).get("commentCount").getAsInt());

        send(input, "Lovely totes");
        // Polled, because the comment is only sent asynchronously after the confirm tap.
        FoundTestSupport.waitFor(() -> commentCount(POST, memberId) == 1, "the first comment on the server");
        root.findViewById(R.id.tv_found_detail_input).performClick();
        send(input, "Which one is the largest?");
        FoundTestSupport.waitFor(() -> commentCount(POST, memberId) == 2, "the second comment on the server");
        // Lets the list finish refreshing after the server has confirmed the second comment.
        FoundTestSupport.idle();
        ListView list = comments(activity);
        // Row 0 is the header; the newest comment comes first after it.
        int row = list.getHeaderViewsCount();
        // getView with a null convertView inflates a fresh row from the adapter, so rows can be
        // read whether or not they are on screen.
        assertEquals("Which one is the largest?", ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_comment_content)).getText().toString());

        // A tap on a comment replies to it; the reply goes under that comment, here and on the server.
        list.setSelection(row + 1);
        // getChildAt counts only visible children, so the adapter position minus
        // getFirstVisiblePosition gives the child index. For example, row 2 with first visible 1
        // gives child 1.
        FoundTestSupport.waitFor(() -> list.getChildAt(row + 1 - list.getFirstVisiblePosition()) != null, "the older comment laid out");
        list.getChildAt(row + 1 - list.getFirstVisiblePosition()).findViewById(R.id.tv_comment_content).performClick();
        // The tap on the older comment opens a new input dialog, so the latest one is fetched
        // again here.
        send((InputTextMsgDialog) ShadowDialog.getLatestDialog(), "Yes, the big one");
        FoundTestSupport.waitFor(() -> commentCount(POST, memberId) == 3, "the reply on the server");
        // The server lists comments newest first, so index 1 is "Lovely totes", and the reply sits
        // in its childCommentList.
        JsonObject older = FoundTestSupport.get(server, "getDiscoveryCommentsPage.json?discoveryInfoId=" + POST)
                .getAsJsonArray("comments").get(1).getAsJsonObject();
        assertEquals("Lovely totes", older.get("commentContent").getAsString());
        assertEquals("Yes, the big one", older.getAsJsonArray("childCommentList").get(0).getAsJsonObject().get("commentContent").getAsString());
        FoundTestSupport.waitFor(() -> {
            // The reply row follows its parent at row + 1, so it is at row + 2. Checking the
            // adapter size first avoids asking for a position the adapter doesn't have yet.
            View reply = list.getAdapter().getCount() > row + 2 ? list.getAdapter().getView(row + 2, null, list).findViewById(R.id.tv_comment_content) : null;
            return reply != null && "Yes, the big one".contentEquals(((TextView) reply).getText());
        }, "the reply under the older comment");

        // Long-press the member's own comment, choose delete and confirm.
        list.setSelection(row);
        FoundTestSupport.waitFor(() -> list.getChildAt(row - list.getFirstVisiblePosition()) != null, "the comment row laid out");
        // The long press goes to the row's root layout rather than to the content text, whose tap
        // starts a reply.
        list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(R.id.layout_comment_root).performLongClick();
        // Idles so the chooser DialogFragment is committed to the fragment's child manager before
        // findChooseDialog looks for it.
        FoundTestSupport.idle();
        DialogFragment choose = findChooseDialog(fragment);
        // On the member's own comment the chooser's single action reads 删除 (delete), not a report
        // option.
        assertEquals("删除", text(choose.requireDialog().getWindow().getDecorView(), R.id.tv_type_choose_report_or_delete));
        choose.requireDialog().findViewById(R.id.tv_type_choose_report_or_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // ll_positive is the confirm button of the dialog opened by the delete action.
        confirm.findViewById(com.mimezo.base.R.id.ll_positive).performClick();
        // The count drops from 3 to 2, so the server counts replies together with top-level
        // comments.
        FoundTestSupport.waitFor(() -> commentCount(POST, memberId) == 2, "the deleted comment gone from the server");

        // The like in the bottom bar reaches the server.
        int likes = post.get("likeCount").getAsInt();
        root.findViewById(R.id.layout_found_bottom_luck).performClick();
        FoundTestSupport.waitFor(() -> likeCount(POST, memberId) == likes + 1, "the like on the server");
        // The bottom bar text shows the same number the server now has.
        assertEquals(String.valueOf(likes + 1), text(root, R.id.tv_found_pic_bottom_luck));

        // The first tagged product opens its detail page.
        root.findViewById(R.id.ll_found_product_first).performClick();
        // The start is recorded on the application's shadow, and the target class is matched by
        // the end of its name.
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("product detail opened", product);
        assertTrue(product.getComponent().getClassName().endsWith("ProductDetailActivity"));
    }

    @Test
    public void videoPostCommentsInTheDialogAndLikes() throws Exception {
        String memberId = FoundTestSupport.signIn(server);
        JsonObject post = detail(VIDEO_POST, memberId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundDetailVideoActivity.class)
                .putExtra("discoveryId", VIDEO_POST).putExtra("type", 2).putExtra("position", -1);
        FoundDetailVideoActivity activity = Robolectric.buildActivity(FoundDetailVideoActivity.class, intent).setup().get();
        // A non-empty nickname is the sign that the video detail has loaded.
        FoundTestSupport.waitFor(() -> text(activity.getWindow().getDecorView(), R.id.tv_found_video_nick).length() > 0, "the video detail");
        assertEquals(post.get("userName").getAsString(), text(activity.getWindow().getDecorView(), R.id.tv_found_video_nick));

        int likes = post.get("likeCount").getAsInt();
        activity.findViewById(R.id.ll_found_video_luck).performClick();
        FoundTestSupport.waitFor(() -> likeCount(VIDEO_POST, memberId) == likes + 1, "the video's like on the server");
        // The count shown beside the video's like button must match the server's new count.
        assertEquals(String.valueOf(likes + 1), text(activity.getWindow().getDecorView(), R.id.tv_found_video_luck_num));

        // The comment button opens the list dialog; with no comments yet it opens the input too.
        activity.findViewById(R.id.ll_found_video_comment).performClick();
        // The list dialog opens first, so the wait lasts until the input dialog has become the
        // latest one.
        FoundTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputTextMsgDialog, "the comment input");
        send((InputTextMsgDialog) ShadowDialog.getLatestDialog(), "Twelve steps, wow");
        FoundTestSupport.waitFor(() -> commentCount(VIDEO_POST, memberId) == 1, "the comment on the server");
        CommentListDialog dialog = null;
        // If there is more than one CommentListDialog, the last one found is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentListDialog) {
                dialog = (CommentListDialog) f;
            }
        }
        assertNotNull(dialog);
        View list = dialog.requireDialog().getWindow().getDecorView();
        // The dialog's total line (共 1 条评论) has to catch up with the one comment now on the
        // server.
        FoundTestSupport.waitFor(() -> "共 1 条评论".equals(text(list, R.id.tv_comment_total)), "the dialog's comment count");
    }

    @Test
    public void commentSheetClosesWhenThePostIsRecreated() throws Exception {
        FoundTestSupport.signIn(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundDetailVideoActivity.class)
                .putExtra("discoveryId", VIDEO_POST).putExtra("type", 2).putExtra("position", -1);
        // The controller is kept, not just the activity, so the activity can be recreated below.
        ActivityController<FoundDetailVideoActivity> post = Robolectric.buildActivity(FoundDetailVideoActivity.class, intent).setup();
        FoundTestSupport.waitFor(() -> text(post.get().getWindow().getDecorView(), R.id.tv_found_video_nick).length() > 0, "the video detail");
        post.get().findViewById(R.id.ll_found_video_comment).performClick();
        // Idles so the comment sheet is really showing before the recreate.
        FoundTestSupport.idle();

        // the phone is turned while the comment sheet is up: the post comes back without it
        post.recreate();
        // Idles so any restored fragments are attached before the check.
        FoundTestSupport.idle();
        // post.get() now returns the recreated instance. The loop also passes when it has no
        // fragments at all.
        for (Fragment f : post.get().getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof CommentListDialog);
        }
    }

    @Test
    public void ownReplyOnThePageLastRowIsDeleted() throws Exception {
        String memberId = FoundTestSupport.signIn(server);
        // 21 comments make two pages; the oldest on the first page has the member's reply, the page's last row.
        addComment(PAGED_POST, memberId, "&level=1", "First of all");
        // level=1 makes a top-level comment; its id is kept as the parent for the reply on the
        // next line.
        int replied = addComment(PAGED_POST, memberId, "&level=1", "Second");
        // level=2 with superiorId attaches the comment as a child of "Second".
        addComment(PAGED_POST, memberId, "&level=2&superiorId=" + replied, "My reply");
        // Adds comments 3 to 21, giving 21 top-level comments in all. With the newest first, a
        // 20-comment first page runs from "Comment 21" down to "Second" plus its reply, and "First
        // of all" is left for page two.
        for (int i = 3; i <= 21; i++) {
            addComment(PAGED_POST, memberId, "&level=1", "Comment " + i);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundDetailVideoActivity.class)
                .putExtra("discoveryId", PAGED_POST).putExtra("type", 1).putExtra("position", -1);
        FoundDetailVideoActivity activity = Robolectric.buildActivity(FoundDetailVideoActivity.class, intent).setup().get();
        // More than 20 rows means the first page has arrived, header and reply rows included.
        FoundTestSupport.waitFor(() -> comments(activity) != null && comments(activity).getCount() > 20, "the first page of comments");
        CommentFragment fragment = (CommentFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_found_picture);
        ListView list = comments(activity);
        // Index of the adapter's last row, where the reply to "Second" is expected.
        int last = list.getAdapter().getCount() - 1;
        assertEquals("My reply", content(list, last));

        list.setSelection(last);
        FoundTestSupport.waitFor(() -> list.getChildAt(last - list.getFirstVisiblePosition()) != null, "the reply laid out");
        list.getChildAt(last - list.getFirstVisiblePosition()).findViewById(R.id.layout_comment_root).performLongClick();
        FoundTestSupport.idle();
        findChooseDialog(fragment).requireDialog().findViewById(R.id.tv_type_choose_report_or_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.mimezo.base.R.id.ll_positive).performClick();
        // 21 top-level comments and one reply make 22; removing the reply leaves 21.
        FoundTestSupport.waitFor(() -> commentCount(PAGED_POST, memberId) == 21, "the reply gone from the server");
        FoundTestSupport.idle();
        // The adapter shrinks by exactly one row, from last + 1 to last.
        assertEquals(last, list.getAdapter().getCount());
        // After the delete, the parent "Second" is the new last row, at index last - 1.
        assertEquals("Second", content(list, last - 1));
    }

    @Test
    public void missingPostShowsItsEmptyPage() {
        FoundTestSupport.signIn(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FoundDetailVideoActivity.class)
                .putExtra("discoveryId", 9999).putExtra("type", 1).putExtra("position", -1);
        FoundDetailVideoActivity activity = Robolectric.buildActivity(FoundDetailVideoActivity.class, intent).setup().get();
        StatusView status = activity.findViewById(com.mimezo.base.R.id.status_view);
        // The wait ends once the status view has switched to its empty state.
        FoundTestSupport.waitFor(status::isEmpty, "the server's answer");
        // A post that is gone (code 9001) gets the plain empty page, without a reload button.
        assertEquals("动态不存在了，看看其他动态吧~", text(status, com.mimezo.base.R.id.no_data));
        // The reload button is hidden in this empty state.
        assertEquals(View.GONE, status.findViewById(com.mimezo.base.R.id.re_load).getVisibility());
    }

    /**
     * Looks only at the fragment in layout_found_picture, which is filled only in the picture
     * layout. It returns null instead of throwing so it can be polled before the view exists.
     */
    private static ListView comments(FoundDetailVideoActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.layout_found_picture);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.lv_found_list);
    }

    /**
     * The chooser is shown through the CommentFragment's child fragment manager, not the
     * activity's. It throws an AssertionError so the test fails with a clear message.
     */
    private static DialogFragment findChooseDialog(CommentFragment fragment) {
        for (Fragment f : fragment.getChildFragmentManager().getFragments()) {
            if (f instanceof TypeChooseDialog) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no choose dialog shown");
    }

    /**
     * Sets the text, taps confirm, then idles the main looper so the dialog's checks and request
     * start run before this returns. It does not wait for the server.
     */
    private static void send(InputTextMsgDialog input, String text) {
        ((TextView) input.findViewById(com.mimezo.base.R.id.et_input_message)).setText(text);
        input.findViewById(com.mimezo.base.R.id.iv_confirm).performClick();
        FoundTestSupport.idle();
    }

    /**
     * Creates a comment on the server without going through the UI. level carries extra query
     * parameters that start with "&". The content is URL-encoded because it contains spaces.
     * Returns the new commentId.
     */
    private static int addComment(int post, String memberId, String level, String text) throws Exception {
        return FoundTestSupport.get(server, "addDiscoveryComment.json?discoveryInfoId=" + post + "&memberId=" + memberId + level
                + "&content=" + java.net.URLEncoder.encode(text, "UTF-8")).get("commentId").getAsInt();
    }

    /**
     * Builds a fresh row from the adapter, so the row doesn't have to be on screen.
     */
    private static String content(ListView list, int row) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_comment_content)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads the post as the given member sees it, including its commentCount and likeCount.
     */
    private static JsonObject detail(int post, String memberId) throws Exception {
        return FoundTestSupport.get(server, "getDiscoveryInfo.json?discoveryId=" + post + "&memberId=" + memberId);
    }

    /**
     * Returns -1 on any failure so that waitFor keeps polling instead of throwing; no expected
     * count is -1.
     */
    private static int commentCount(int post, String memberId) {
        try {
            return detail(post, memberId).get("commentCount").getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns -1 on failure for the same polling reason as commentCount.
     */
    private static int likeCount(int post, String memberId) {
        try {
            return detail(post, memberId).get("likeCount").getAsInt();
        } catch (Exception e) {
            return -1;
        }
    }
}
