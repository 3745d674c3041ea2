/*
 * Resizes images with Java2D and encodes a Swing icon into image bytes through ImageIO. encodeIcon
 * first fits the requested box while keeping the icon's aspect ratio. It then paints the icon into
 * a BufferedImage whose pixel type follows the MIME type. Finally it resizes that image through
 * scale in a single nearest-neighbour pass and writes it in a format picked from the MIME type.
 */
package app.util3;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import util2.StringDecoder;

public class ImageUtils {

	public static BufferedImage scale(BufferedImage sbi, int imageWidth, int imageHeight, Object hints, boolean higherQuality) {
		// Opaque sources get an RGB buffer, and all others get ARGB, so transparency survives
		// redrawing.
		int type = sbi.getTransparency() == Transparency.OPAQUE ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
		BufferedImage ret = sbi;
		int w = 0;
		int h = 0;

		if (higherQuality) {
			// Starting from the larger of source and target means each loop step can only halve
			// down toward the target.
			w = Math.max(sbi.getWidth(), imageWidth);
			h = Math.max(sbi.getHeight(), imageHeight);
		} else {
			w = imageWidth;
			h = imageHeight;
		}

		// In higher quality mode the image is halved step by step until the target size is reached
		do {

			if (higherQuality && w > imageWidth) {
				// Halving is clamped at the target; a width of 1000 aimed at 300 draws at 500,
				// then at 300 instead of 250.
				w /= 2;
				if (w < imageWidth)
					w = imageWidth;
			}

			if (higherQuality && h > imageHeight) {
				h /= 2;
				if (h < imageHeight)
					h = imageHeight;
			}

			BufferedImage tmp = new BufferedImage(w, h, type);
			Graphics2D g2 = tmp.createGraphics();

			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, hints);
			g2.drawImage(ret, 0, 0, w, h, null);
			g2.dispose();

			ret = tmp;

		} while (w != imageWidth || h != imageHeight);

		return ret;
	}

	public static byte[] encodeIcon(ImageIcon imageIco, String mimeType, int imageWidth, int imageHeight) throws IOException {
		
		double wscale = 1;
		if (imageWidth != imageIco.getIconWidth()) {
			wscale = (double) imageWidth / (imageIco.getIconWidth());
		}
		double hscale = 1;
		if (imageHeight != imageIco.getIconHeight()) {
			hscale = (double) imageHeight / (imageIco.getIconHeight());
		}
		// The smaller ratio wins and the other side is recomputed; a 200x100 icon in a 100x100 box
		// gives wscale 0.5 and hscale 1, so the height becomes 50.
		if (wscale < hscale) {
			imageHeight = (int) (wscale * imageIco.getIconHeight());
		} else {
			imageWidth = (int) (hscale * imageIco.getIconWidth());
		}
		
		int type = StringDecoder.decode("", "").equals(mimeType) ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
		
		BufferedImage bfImg = new BufferedImage(imageIco.getIconWidth(), imageIco.getIconHeight(), type);
		Graphics2D g2 = bfImg.createGraphics();
		g2.drawImage(imageIco.getImage(), 0, 0, imageIco.getIconWidth(), imageIco.getIconHeight(), null);
		g2.dispose();
		// With higherQuality false, scale draws straight to the target size in one pass.
		bfImg = scale(bfImg, imageWidth, imageHeight, RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR, false);
		
		String format = StringDecoder.decode("", "").equals(mimeType) ? StringDecoder.decode("", "") : ((StringDecoder.decode("", "").equals(mimeType) || StringDecoder.decode("", "").equals(
				mimeType)) ? StringDecoder.decode("", "") : "");

		ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
		ImageIO.write(bfImg, format, out);
		return out.toByteArray();
	}
}
