/*
 * Builds the undecorated, non-modal startup window: a black panel holding an AboutPanel, two
 * splash images and the license holder's text. Mouse input on the dialog goes to a
 * ButtonMouseHandler. The license name and company come from the controller's license settings.
 * Blank values count as absent, and the license email serves as the name when both are absent.
 * After packing, the window is centred on the screen and kept from going past the top-left corner.
 */
package com.melletia.motion;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JPanel;

public final class StartupWindow extends JDialog {
    Rectangle topButtonBounds;
    Rectangle bottomButtonBounds;
    Rectangle offscreenBounds;
    Image splashImage1, splashImage2;
    Rectangle hoverBounds;
    Font smallFont;
    Color dimColor;
    Font titleFont;
    Color lightColor;
    String licenseName;
    String licenseCompany;
    boolean hasLicenseKey;

    public StartupWindow(StopMotionApp controller) {
        super();
        setModal(false);
        // Undecorated means no title bar, close button, or any extra window chrome.
        setUndecorated(true);

        this.bottomButtonBounds = new Rectangle(151, 284, 96, 24);
        this.topButtonBounds = new Rectangle(151, 246, 96, 24);
        this.offscreenBounds = new Rectangle(-1, -1, 1, 1);
        this.hoverBounds = null;

        this.smallFont = new Font(Theme.altFontFamily, Font.PLAIN, 10);
        this.dimColor = new Color(116, 116, 116);

        this.titleFont = new Font(Theme.altFontFamily, Font.PLAIN, 18);
        this.lightColor = new Color(170, 170, 170);

        SortedProperties props = controller.getLicenseSettings();
        // True whenever the key is present, even if its value is empty.
        this.hasLicenseKey = props.getProperty("license.key") != null;

        SortedProperties licenseSettings = controller.getLicenseSettings();
        String licenseName = licenseSettings.getProperty("license.name");
        // A whitespace-only value becomes null, so that it counts as absent in the email check
        // below.
        if (licenseName != null && licenseName.trim().length() == 0)
            licenseName = null;
        this.licenseName = licenseName;

        licenseSettings = controller.getLicenseSettings();
        String licenseCompany = licenseSettings.getProperty("license.company");
        if (licenseCompany != null && licenseCompany.trim().length() == 0)
            licenseCompany = null;
        this.licenseCompany = licenseCompany;

        // The email is not blank-checked and may itself be null, leaving no name.
        if (this.licenseName == null && this.licenseCompany == null) {
            licenseSettings = controller.getLicenseSettings();
            this.licenseName = licenseSettings.getProperty("license.email");
        }

        JPanel contentPanel = new JPanel(new BorderLayout());
        contentPanel.setBackground(Color.BLACK);
        AboutPanel aboutPanel = new AboutPanel(this);

        // If either image load throws, the AboutPanel is not added and the content panel stays
        // empty and black; the exception is only printed.
        try {
            this.splashImage1 = ImageUtil.loadImage("/com/melletia/motion/images/splash_D1.jpg");
            this.splashImage2 = ImageUtil.loadImage("/com/melletia/motion/images/splash_D2.jpg");
            contentPanel.add(aboutPanel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.addMouseListener(new ButtonMouseHandler(this, aboutPanel, controller));
        setContentPane(contentPanel);
        pack();

        // Start centered on screen.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        double windowWidth = this.getWidth();
        double windowHeight = this.getHeight();
        // The cast applies to the difference before the integer division, e.g. a 1920 by 1080
        // screen and a 400 by 330 window give x = 760 and y = 375.
        int x = (int) (screenSize.width - windowWidth) / 2;
        int y = (int) (screenSize.height - windowHeight) / 2;
        // Negative offsets become 0, e.g. a 1200-pixel-high window on a 1080-pixel screen gives y
        // = -60 and is placed at 0.
        setLocation(new Point(Math.max(0, x), Math.max(0, y)));
    }
}
