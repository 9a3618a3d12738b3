/*
 * Exercises the address book screens against one server shared by both tests. The first test adds
 * two addresses through the edit form and its three chained region dialogs, then long-presses the
 * second address and uses the dialog to make it the default. The second opens the first listed
 * address for editing and saves a new street. addAddress, pickFirst and listIn drive the forms and
 * dialogs, while indexOf and address find rows by receiver name.
 */
package com.jalrirex.luxurystore.main.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrirex.luxurystore.R;
import com.jalrirex.luxurystore.beans.GetMyAddressResultBean;
import com.jalrirex.luxurystore.main.personal.activity.AddressEditActivity;
import com.jalrirex.luxurystore.main.personal.activity.AddressManagerActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

import static com.jalrirex.luxurystore.main.ppt.MemberTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses (job 50): add two through the region pickers, set the second as default. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Shared by both tests, so the address list the second test sees can also hold the addresses
     * the first one added.
     */
    private static StandInServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void addTwoAddressesAndMakeTheSecondDefault() throws Exception {
        signIn();
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        ListView list = manager.findViewById(R.id.ptr_target);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, "the seeded address");
        // The count before adding is kept because the list already holds a seeded address and
        // possibly others; the check below expects exactly two more.
        int before = list.getAdapter().getCount();

        addAddress(manager, "张三", "13811112222", "人民路1号");
        addAddress(manager, "李四", "13833334444", "解放路2号");
        waitFor(() -> list.getAdapter().getCount() == before + 2, "the two new addresses");

        int second = indexOf(list.getAdapter(), "李四");
        // onItemLongClick takes a list position, so the header count is added to the adapter index
        // found for the receiver.
        manager.onItemLongClick(list, null, second + list.getHeaderViewsCount(), 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.ll_negative).performClick();
        // The default flag is read from the adapter's beans, so the wait ends once the list has
        // reloaded with the new default.
        waitFor(() -> address(list.getAdapter(), "李四").isDefault(), "the new default");
        assertTrue(!address(list.getAdapter(), "张三").isDefault());
    }

    @Test
    public void editedAddressIsSaved() throws Exception {
        signIn();
        AddressManagerActivity manager = Robolectric.buildActivity(AddressManagerActivity.class).setup().get();
        ListView list = manager.findViewById(R.id.ptr_target);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, "the seeded address");
        // The edit control of the first row starts the edit activity, whose intent is read back
        // and built like a real launch.
        list.getAdapter().getView(0, null, list).findViewById(R.id.rl_layout_edit).performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), intent.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        // the region chooser has room to be tapped
        assertTrue(edit.findViewById(R.id.addresschoose).getWidth() > 0);
        ((TextView) edit.findViewById(R.id.detailaddress)).setText("长江路8号");
        edit.findViewById(R.id.tv_add_new).performClick();
        // A successful save closes the edit activity, so isFinishing marks the address as saved.
        waitFor(edit::isFinishing, "the edited address to be saved");
    }

    private static void addAddress(Activity manager, String name, String phone, String street) {
        manager.findViewById(R.id.tv_add_new).performClick();
        Intent intent = shadowOf(manager).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), intent.getComponent().getClassName());
        Activity edit = Robolectric.buildActivity(AddressEditActivity.class, intent).setup().get();
        ((TextView) edit.findViewById(R.id.recipients)).setText(name);
        ((TextView) edit.findViewById(R.id.phonenum)).setText(phone);
        ((TextView) edit.findViewById(R.id.detailaddress)).setText(street);
        edit.findViewById(R.id.addresschoose).performClick();
        // No dialog is open yet, so null lets the first list dialog that appears count as the
        // province list.
        pickFirst(null);            // province
        // The argument is taken before the call, so the province dialog becomes the one to skip,
        // and the city list must be a new dialog.
        pickFirst(ShadowDialog.getLatestDialog()); // city
        pickFirst(ShadowDialog.getLatestDialog()); // district
        // Picking all three levels fills the region field, which must not be empty before saving.
        assertTrue(((TextView) edit.findViewById(R.id.addresschoose)).getText().length() > 0);
        edit.findViewById(R.id.tv_add_new).performClick();
        waitFor(edit::isFinishing, "the address to be saved");
    }

    /** Waits for a list dialog other than the one given and picks its first entry. */
    private static void pickFirst(Dialog previous) {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The dialog must be new, showing, and hold a list with at least one entry before a
            // pick is made.
            return d != null && d != previous && d.isShowing() && listIn(d.getWindow().getDecorView()) != null
                    && listIn(d.getWindow().getDecorView()).getAdapter().getCount() > 0;
        }, "a region list");
        ListView lv = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The row view is built from the adapter so the click carries a real view for position 0.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
    }

    /**
     * Depth-first search that returns the first ListView under v, including v itself, or null.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first adapter position whose item is an address with that receiver; items of
     * other types, such as header entries, are skipped. With no match it fails the test rather
     * than returning -1.
     */
    private static int indexOf(ListAdapter adapter, String receiver) {
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof GetMyAddressResultBean.GetMyAddress
                    && receiver.equals(((GetMyAddressResultBean.GetMyAddress) item).getReceiver())) {
                return i;
            }
        }
        throw new AssertionError("no address of " + receiver);
    }

    private static GetMyAddressResultBean.GetMyAddress address(ListAdapter adapter, String receiver) {
        // Lookup goes through indexOf, so a missing receiver fails there with its name in the
        // message.
        return (GetMyAddressResultBean.GetMyAddress) adapter.getItem(indexOf(adapter, receiver));
    }
}
