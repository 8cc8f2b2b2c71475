package com.SelvoTro.Explorer.ShowFileListView.Adapter.Item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import valsadex.BasicHandleRelated.explorer.cloudstatus.CloudFilesStatusParserHandle;
import valsadex.BasicHandleRelated.filesourcemanage.filenodemanage.FileNode;
import verbatim.wfd.activities.Host;
import verbatim.wfd.activities.R;

@RunWith(RobolectricTestRunner.class)
public class ExploreGridListViewItemTest {
	private final Application mApp = RuntimeEnvironment.getApplication();
	/**
	 * Inflated at field initialization, and JUnit builds a new test instance for each test method,
	 * so each test starts with a fresh cell.
	 */
	private final View mCell = LayoutInflater.from(mApp).inflate(R.layout.explore_filelist_grid_item, null);
	private ExploreGridListViewItem mItem;

	@Before
	public void setUp() {
		Host.registerHub();
		mItem = new ExploreGridListViewItem();
		mItem.initItemView(mCell);
	}

	@After
	public void tearDown() {
		CloudFilesStatusParserHandle.getInstance().setBaiduCloudRootPath("");
		CloudFilesStatusParserHandle.getInstance().setDropboxCloudRootPath("");
	}

	private static FileNode node(String name, String devPath, int type) {
		FileNode node = new FileNode();
		node.setFileName(name);
		node.setFileDevPath(devPath);
		node.setFileTypeMarked(type);
		return node;
	}

	private ImageView image(int id) {
		return (ImageView) mCell.findViewById(id);
	}

	private static int resId(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheNameTypeIconThumbnailAndSelectBox() throws Exception {
		// The file is a copy of a real PNG from the resources and its name has a space, while the
		// node's name and path carry that space as %20; the cell is expected to show the decoded
		// name.
		File picture = new File(mApp.getCacheDir(), "beach day.png");
		Files.copy(Paths.get("src/main/res/drawable/explore_type_music.png"), picture.toPath());
		FileNode fileNode = node("beach%20day.png", picture.getPath().replace(" ", "%20"), 2);
		fileNode.setFileIsLocal(true);
		fileNode.setFileIsSelected(true);
		final List<Object> clicked = new ArrayList<Object>();

		// Position 4 is passed in, and a click on the select box should hand the listener a view
		// whose tag is that position.
		mItem.showItemViewInfo(fileNode, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clicked.add(v.getTag());
			}
		}, 4);

		assertEquals("beach day.png", ((TextView) mCell.findViewById(R.id.explore_filelist_grid_name)).getText().toString());
		final ImageView thumb = image(R.id.explore_filelist_grid_thumb);
		// Right after binding, the thumbnail shows the picture type icon as a placeholder.
		assertEquals(R.drawable.explore_type_picture, resId(thumb));
		ImageView expand = image(R.id.explore_filelist_grid_expand);
		assertEquals(View.VISIBLE, expand.getVisibility());
		assertEquals(R.drawable.phone_explorer_select_box, resId(expand));
		expand.performClick();
		assertEquals(4, clicked.get(0));
		assertEquals(View.GONE, image(R.id.explore_filelist_grid_cloud_status).getVisibility());
		// The condition holds once the thumbnail is a BitmapDrawable not made from the placeholder
		// icon, that is, once the local file's image has replaced it.
		Host.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable
				&& shadowOf(thumb.getDrawable()).getCreatedFromResId() != R.drawable.explore_type_picture);

		FileNode remote = node("clip.avi", "/data/UsbDisk1/clip.avi", 9);
		remote.setfileOriginType(7);
		// Rebinding the same item with a remote, unselected node checks that the earlier visible
		// and selected state is reset.
		mItem.showItemViewInfo(remote, null, 5);
		assertEquals(View.GONE, expand.getVisibility());
		assertEquals(R.drawable.phone_explorer_select_box_unfouce, resId(expand));
		assertEquals(R.drawable.explore_type_other, resId(thumb));

		mItem.updateSelect(5, true);
		// updateSelect recolors the cell background: gray when selected, white when not.
		assertEquals(Color.GRAY, ((ColorDrawable) mCell.getBackground()).getColor());
		mItem.updateSelect(5, false);
		assertEquals(Color.WHITE, ((ColorDrawable) mCell.getBackground()).getColor());
	}

	@Test
	public void showsTheCloudStatusOnlyUnderACloudRoot() {
		CloudFilesStatusParserHandle.getInstance().setBaiduCloudRootPath("/sdcard/baidu");
		CloudFilesStatusParserHandle.getInstance().setDropboxCloudRootPath("/sdcard/dropbox");
		ImageView status = image(R.id.explore_filelist_grid_cloud_status);

		FileNode waiting = node("a.txt", "/sdcard/baidu/a.txt", 5);
		waiting.setBaiduUploadStatus(1);
		// A path under the Baidu root with upload status 1 is expected to show the waiting icon.
		mItem.updateItemValue(0, waiting);
		assertEquals(View.VISIBLE, status.getVisibility());
		assertEquals(R.drawable.phone_explore_dropbox_upload_waitting, resId(status));

		FileNode synced = node("b.txt", "/sdcard/dropbox/b.txt", 5);
		synced.setCloudSyncStatus(5);
		mItem.updateItemValue(1, synced);
		// The same node is changed and rebound, so the icon should follow its sync status: 5 gives
		// the completed icon, 3 the sync icon.
		assertEquals(R.drawable.phone_explore_dropbox_status_completed, resId(status));
		synced.setCloudSyncStatus(3);
		mItem.updateItemValue(1, synced);
		assertEquals(R.drawable.phone_explore_dropbox_sync, resId(status));

		mItem.updateItemValue(2, node("c.txt", "/sdcard/other/c.txt", 5));
		assertEquals(View.GONE, status.getVisibility());
		// The root is still set here, so the hidden status above comes from the path lying outside
		// both roots, not from a cleared root.
		assertTrue(CloudFilesStatusParserHandle.getInstance().getBaiduCloudRootPath().length() > 0);
	}
}
