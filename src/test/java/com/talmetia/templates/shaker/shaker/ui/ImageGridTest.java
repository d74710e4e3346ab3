/*
 * Checks that scaleCenterCrop returns exactly the requested 400 by 500 size from both a tall 100
 * by 200 source and a wide 200 by 100 one, so cropping works along either axis.
 */
package com.talmetia.templates.shaker.shaker.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageGridTest {

    @Test
    public void scaleCenterCropFillsTargetFromTallOrWideImages() {
        int[][] sources = {{100, 200}, {200, 100}};
        for (int[] source : sources) {
            Bitmap crop = ImageGrid.scaleCenterCrop(
                    Bitmap.createBitmap(source[0], source[1], Bitmap.Config.ARGB_8888), 400, 500);
            assertEquals(400, crop.getWidth());
            assertEquals(500, crop.getHeight());
        }
    }
}
