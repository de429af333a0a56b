/*
 * Drives the profile screens against a recording backend: each test opens the profile from
 * settings, acts on its views, then checks recorded requests, the toast and whether the screen
 * closed. The gallery and camera tests queue a picker result before triggering the pick, then wait
 * for the avatar-update request and settle before reading what was sent.
 */
package com.pellania.mss;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellania.mss.view.mine.setting.EditInfoActivity;
import com.pellania.mss.view.mine.setting.EditNIckActivity;
import com.pellania.mss.view.mine.setting.ModifyHeaderActivity;
import com.pellania.mss.view.mine.setting.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M11: the profile: copy the id, the avatar (upload, save), the nickname. */
public class ProfileJobsTest extends MineSettingsBase {

    private EditInfoActivity openProfile() {
        SettingActivity setting = openSettings();
        return openRow(setting, R.id.tv_edit_info, EditInfoActivity.class);
    }

    /**
     * Writes a real 8x8 RGB JPEG so the upload has a nonzero length to compare with
     * Content-Length; the file is deleted when the JVM exits.
     */
    private static File picture() throws Exception {
        File file = File.createTempFile("picked", ".jpg");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /**
     * Returns the first recorded PUT, the request carrying the picked file, or null when no upload
     * was recorded.
     */
    private BackendServer.Recorded upload() {
        return server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().orElse(null);
    }

    @Test
    public void profileCopiesIdUploadsAvatarFromGalleryAndRenames() throws Exception {
        EditInfoActivity info = openProfile();
        // Opening the profile issues exactly one status query, whose values fill the id and
        // nickname views checked next.
        assertEquals(1, server.count("USER_NAME_HEAD_STATUS"));
        assertEquals("10001", text(info, R.id.tv_id));
        assertEquals("模神玩家", text(info, R.id.tv_nickname));
        click(info.findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("10001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ModifyHeaderActivity header = openRow(info, R.id.ll_header, ModifyHeaderActivity.class);
        // Opening the header screen fetches upload credentials once, before any picture is chosen.
        assertEquals(1, server.count("CREATE_CREDENTIALS"));
        File picked = picture();
        // The picker result is queued before the tap that opens the picker.
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(picked.getPath())));
        click(header.findViewById(R.id.iv_right));
        click(popup().findViewById(R.id.tv_picture));
        // The upload and update happen asynchronously, so the test waits for the update request
        // and settles before reading the records.
        waitFor(() -> server.count("UPDATE_USER_HEADURL") == 1);
        settle();

        // the upload is the picked file; its name goes into the avatar address
        BackendServer.Recorded put = upload();
        // A Content-Length equal to the file size shows the whole picked file was sent.
        assertEquals(String.valueOf(picked.length()), put.header("Content-Length"));
        String url = server.last("UPDATE_USER_HEADURL").params.get("headUrl").getAsString();
        assertTrue(url, url.matches("https://sample-bucket\\.oss\\.example/headpic/ad\\d+\\.jpg"));
        // The PUT path is the tail of the avatar address after "headpic", so a path "/ad123.jpg"
        // pairs with ".../headpic/ad123.jpg".
        assertTrue(put.path, url.endsWith("headpic" + put.path));
        assertEquals("修改成功", toast());
        assertTrue(header.isFinishing());

        EditNIckActivity nick = openRow(info, R.id.ll_nickname, EditNIckActivity.class);
        ((EditText) nick.findViewById(R.id.et_nick)).setText("  新昵称 ");
        // The typed nickname has surrounding spaces, and the request must carry it trimmed.
        click(nick.findViewById(R.id.tv_save));
        assertEquals("新昵称", server.last("UPDATE_USER_NAME").params.get("username").getAsString());
        assertEquals("操作成功", toast());
        assertFalse(loadingShown());
    }

    @Test
    public void avatarFromCameraAfterGrantingThePermissionUploads() throws Exception {
        EditInfoActivity info = openProfile();
        ModifyHeaderActivity header = openRow(info, R.id.ll_header, ModifyHeaderActivity.class);
        click(header.findViewById(R.id.iv_right));
        click(popup().findViewById(R.id.tv_photograph));
        // Choosing the camera without the permission requests it with code 1000; the simulated
        // result below reuses that code.
        assertEquals(1000, shadowOf(header).getLastRequestedPermission().requestCode);

        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(picture().getPath())));
        // The permission is granted in the shadow application before the result is delivered, so
        // later permission checks see it held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        header.onRequestPermissionsResult(1000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("相机权限已开启", toast());
        waitFor(() -> server.count("UPDATE_USER_HEADURL") == 1);
        settle();

        String url = server.last("UPDATE_USER_HEADURL").params.get("headUrl").getAsString();
        // Unlike the gallery case, this address pattern ends at the digits, with no file
        // extension.
        assertTrue(url, url.matches("https://sample-bucket\\.oss\\.example/headpic/ad\\d+"));
        assertTrue(upload().path, url.endsWith("headpic" + upload().path));
        assertEquals("修改成功", toast());
        assertTrue(header.isFinishing());
    }

    @Test
    public void avatarSavesToTheGallery() throws Exception {
        // Seeds the avatar address with a local file URI before the profile opens, so the save
        // action has a readable image.
        server.state().getAsJsonObject("USER_GET_INFO_APP").addProperty("headUrl", picture().toURI().toString());
        EditInfoActivity info = openProfile();
        ModifyHeaderActivity header = openRow(info, R.id.ll_header, ModifyHeaderActivity.class);
        click(header.findViewById(R.id.iv_right));
        click(popup().findViewById(R.id.tv_save_photo));
        // Waits for any toast starting with the save prefix, so the exact text can be asserted
        // next.
        waitFor(() -> toast() != null && toast().startsWith("保存"));
        assertEquals("保存成功!", toast());
        assertFalse(loadingShown());
    }
}
