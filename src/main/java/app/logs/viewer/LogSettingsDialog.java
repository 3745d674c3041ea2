/*
 * A Swing dialog with one titled panel per LogSection and one check box per logger group. Ticking
 * a box applies the group's levels to the named java.util.logging loggers, and unticking restores
 * the earlier levels. enableGroup stores each logger's effective level in the group's saved list
 * before overriding it. disableGroup puts those levels back, or INFO if nothing was saved, and
 * then clears the list. Each section also has enable-all and disable-all buttons that change every
 * group and then rebuild that section's controls.
 */
package app.logs.viewer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import util2.StringDecoder;

public class LogSettingsDialog extends JDialog {

    public final JPanel groupsPanel = new JPanel();


    public LogSettingsDialog(List<LogSection> sections) {
        super();
        setTitle(StringDecoder.decode(""
                , ""));

        groupsPanel.setLayout(new BoxLayout(groupsPanel, BoxLayout.Y_AXIS));
        groupsPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

        // Sections are added before pack, so pack sizes the dialog to fit every group.
        addSections(sections);

        JScrollPane scrollPane = new JScrollPane(groupsPanel);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        add(scrollPane);

        setMaximumSize(new Dimension(750, 550));
        setResizable(false);
        pack();
    }

    public void addSections(List<LogSection> sections) {
        for (LogSection section : sections) {
            addSection(section);
        }
    }

    public void addSection(final LogSection section) {
        final JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createTitledBorder(section.getName()));

        buildSectionControls(section, panel);

        groupsPanel.add(panel);
    }

    /**
     * The enable-all and disable-all buttons call this again after removeAll. Each call creates
     * new check boxes and listeners that read the groups' current enabled flags.
     */
    public void buildSectionControls(final LogSection section, final JPanel panel) {
        JPanel settingsPanel = new JPanel();
        settingsPanel.setLayout(new BoxLayout(settingsPanel, BoxLayout.Y_AXIS));

        for (final LogSection.LoggerGroup group : section.getGroups()) {
            JCheckBox checkBox = new JCheckBox(group.getName());
            // setSelected runs before the listener is attached, so building a ticked box does not
            // call enableGroup.
            checkBox.setSelected(group.isEnabled());
            checkBox.setFocusable(false);
            checkBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Unticking always reaches disableGroup, while enableGroup ignores a group
                    // that is already enabled.
                    if (e.getStateChange() == ItemEvent.DESELECTED)
                        disableGroup(group);

                    else if (e.getStateChange() == ItemEvent.SELECTED)
                        enableGroup(group);
                }
            });
            settingsPanel.add(checkBox);
        }

        JToolBar toolbar = new JToolBar();
        toolbar.setFloatable(false);

        JButton enableAll = new JButton(StringDecoder.decode(""
                , ""));
        enableAll.setFocusable(false);
        enableAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                for (LogSection.LoggerGroup group : section.getGroups()) {
                    enableGroup(group);
                }

                // rebuild so the check boxes reflect the new state
                panel.removeAll();
                buildSectionControls(section, panel);
                panel.revalidate();
            }
        });
        toolbar.add(enableAll);

        JButton disableAll = new JButton(StringDecoder.decode(""
                , ""));
        disableAll.setFocusable(false);
        disableAll.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                for (LogSection.LoggerGroup group : section.getGroups()) {
                    disableGroup(group);
                }

                panel.removeAll();
                buildSectionControls(section, panel);
                panel.revalidate();
            }
        });
        toolbar.add(disableAll);

        panel.add(settingsPanel, StringDecoder.decode(""
                , ""));
        panel.add(toolbar, StringDecoder.decode(""
                , ""));
    }

    /**
     * Restores the levels captured by enableGroup; a saved null makes a logger inherit again.
     * Disable all also calls this on groups that were never enabled, so their saved lists are
     * empty.
     */
    public void disableGroup(LogSection.LoggerGroup group) {
        group.setEnabled(false);
        for (LogSection.LoggerSetting setting : group.getSaved()) {
            Logger.getLogger(setting.getName()).setLevel(setting.getLevel());
        }

        // nothing saved: fall back to INFO
        if (group.getSaved().size() == 0) {
            for (LogSection.LoggerSetting setting : group.getSettings()) {
                Logger.getLogger(setting.getName()).setLevel(Level.INFO);
            }
        }

        // After clearing, a second disable with no enable in between finds nothing saved and sets
        // every listed logger to INFO.
        group.getSaved().clear();
    }

    public void enableGroup(LogSection.LoggerGroup group) {
        // Without this guard, a second enable would overwrite the saved levels with the group's
        // own levels, and disabling could no longer restore the originals.
        if (group.isEnabled()) return;
        group.setEnabled(true);
        group.getSaved().clear();
        for (LogSection.LoggerSetting setting : group.getSettings()) {
            Logger logger = Logger.getLogger(setting.getName());

            // The current level must be saved before setLevel below; saving it afterwards would
            // record the group's own level.
            group.getSaved().add(new LogSection.LoggerSetting(logger.getName(), effectiveLevel(logger)));
            
            logger.setLevel(setting.getLevel());
        }
    }

    /**
     * Looks only at the logger and its immediate parent. If neither has a level, the result is
     * null even when a higher ancestor sets one, and restoring null makes the logger inherit.
     */
    public Level effectiveLevel(Logger logger) {
        Level lvl = logger.getLevel();
        if (lvl == null && logger.getParent() != null) {
            lvl = logger.getParent().getLevel();
        }

        return lvl;
    }
}
