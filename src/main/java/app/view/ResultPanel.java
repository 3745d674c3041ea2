/*
 * A singleton Swing panel that lists log entries in a JTable backed by LogTableModel, with a
 * toolbar to act on them. buildUi runs after injection and builds the settings dialog from the
 * injected presenter, then the model with the default mode's maximum age, then the table, its
 * columns and the buttons. onItemChanged appends entries and keeps the newest row in view unless
 * the model is paused. Row selection decides which toolbar buttons are enabled, and one button
 * hands a single selected entry to the PanelListener set through setListener.
 */
package app.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.enterprise.event.Event;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import app.event.DialogEvent;
import app.logs.viewer.LevelIconRenderer;
import app.logs.viewer.LogEntry;
import app.logs.viewer.LogSettingsDialog;
import app.logs.viewer.LogTableModel;
import app.logs.viewer.Modes;
import app.panel.PanelView;
import app.panel.PanelView.PanelListener;
import app.panel.PanelView.Presenter;
import app.util.SwingUtils;
import util2.StringDecoder;

@Singleton
public class ResultPanel extends JPanel implements PanelView {
  public final JToolBar toolBar = new JToolBar();
  public final JButton addButton = new JButton(StringDecoder.decode("", ""),
      SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null));
  public final JButton editButton = new JButton(StringDecoder.decode("", ""),
      SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null));
  public final JButton exportButton = new JButton(StringDecoder.decode("", ""),
      SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null));
  public final JButton deleteButton = new JButton(StringDecoder.decode("", ""),
      SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null));
  public final JButton toggleButton = new JButton(StringDecoder.decode("", ""),
      SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null));
  public final JLabel statusLabel = new JLabel(StringDecoder.decode("", ""));
  public final JComboBox modeCombo = new JComboBox(Modes.Mode.values());
    /**
     * Created in buildUi, so it stays null until the post-construct call has run; the add button
     * and dispose both use it.
     */
    public LogSettingsDialog detailDialog;
    public JTable table;
  public LogTableModel tableModel;
  /**
   * Must be set before the delete button is clicked, since its handler calls notifySelected on it.
   */
  public PanelListener listener;

  @Inject
  public Presenter presenter;
  @Inject
  public Event<DialogEvent> events;

  /**
   * SearchController.display calls this on the Swing event thread. Scrolling targets the cell
   * rectangle of the last row, index rowCount - 1 in column 0.
   */
  @Override
  public void onItemChanged(final LogEntry entry) {

    tableModel.addEntry(entry);
    if (!tableModel.isPaused()) {
      table.scrollRectToVisible(table.getCellRect(tableModel.getRowCount() - 1, 0, true));
    }
  }

  /**
   * Needs at least five model columns. Columns 0 and 1 are fixed at 30 and 90 pixels and can't be
   * resized. Column 2 ranges from 110 to 250, column 3 prefers 150 up to 400, and column 4 prefers
   * 600.
   */
  public void configureColumns() {
    table.setFocusable(false);
    table.setRowHeight(18);
    table.getTableHeader().setReorderingAllowed(false);
    table.setBorder(BorderFactory.createEmptyBorder());

    table.getColumnModel().getColumn(0).setMinWidth(30);
    table.getColumnModel().getColumn(0).setMaxWidth(30);
    table.getColumnModel().getColumn(0).setResizable(false);

    table.getColumnModel().getColumn(1).setMinWidth(90);
    table.getColumnModel().getColumn(1).setMaxWidth(90);
    table.getColumnModel().getColumn(1).setResizable(false);

    table.getColumnModel().getColumn(2).setMinWidth(110);
    table.getColumnModel().getColumn(2).setMaxWidth(250);

    table.getColumnModel().getColumn(3).setPreferredWidth(150);
    table.getColumnModel().getColumn(3).setMaxWidth(400);

    table.getColumnModel().getColumn(4).setPreferredWidth(600);
  }

  /**
   * These icon getters feed the level renderer set up in buildUi, and every call goes through
   * SwingUtils.getIcon again.
   */
  public ImageIcon getAddIcon() {
    return SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null);
  }

  public ImageIcon getEditIcon() {
    return SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null);
  }

  /**
   * Column 0 of the model holds the LogEntry itself. Selected view row indices are passed to the
   * model unchanged, which lines up because no sorter is set on the table.
   */
  public List<LogEntry> getSelectedItems() {
    List<LogEntry> list = new ArrayList<LogEntry>();
    for (int row : table.getSelectedRows()) {
      list.add((LogEntry) tableModel.getValueAt(row, 0));
    }
    return list;
  }

  public ImageIcon getExportIcon() {
    return SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null);
  }

  public ImageIcon getDeleteIcon() {
    return SwingUtils.getIcon(Modes.class, StringDecoder.decode("", ""), null);
  }

  /**
   * Runs once after injection, so presenter is available for LogSettingsDialog. The model must
   * exist before the table, and the table before configureColumns and the button handlers that use
   * them.
   */
  @PostConstruct
  public void buildUi() {
    setLayout(new BorderLayout());

    final Modes.Mode mode = getDefaultMode();
    detailDialog = new LogSettingsDialog(presenter);
    tableModel = new LogTableModel(mode.getMaxAgeSeconds());
    table = new JTable(tableModel);
    // Each level hook returns one of this panel's icons: fine gets the add icon, info the edit
    // icon, finer the export icon and warning the delete icon.
    table.setDefaultRenderer(LogEntry.class, new LevelIconRenderer() {
      @Override
      public ImageIcon getFineIcon() {
        return getAddIcon();
      }

      @Override
      public ImageIcon getInfoIcon() {
        return getEditIcon();
      }

      @Override
      public ImageIcon getFinerIcon() {
        return getExportIcon();
      }

      @Override
      public ImageIcon getWarningIcon() {
        return getDeleteIcon();
      }
    });

    // Whole rows are selected rather than cells, so each selected index maps to one entry.
    table.setCellSelectionEnabled(false);
    table.setRowSelectionAllowed(true);

    // enables the export and delete buttons according to the selected rows
    table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      @Override
      public void valueChanged(ListSelectionEvent e) {
        if (e.getValueIsAdjusting())
          // Mouse is still down, so don't react to the event yet (wait for
          // mouseup).
        {
          return;
        }

        // Only the table's own selection model is handled. No selection disables both buttons. One
        // row enables export, and enables delete only if that entry's message is longer than
        // getThreshold(). Several rows enable export alone. With the threshold of 100, a
        // 101-character message enables delete and a 100-character one doesn't.
        if (e.getSource() == table.getSelectionModel()) {
          int[] result = table.getSelectedRows();
          if (result == null || result.length == 0) {
            exportButton.setEnabled(false);
            deleteButton.setEnabled(false);
          } else if (result.length == 1) {
            exportButton.setEnabled(true);
            if (((LogEntry) tableModel.getValueAt(result[0], 0)).getMessage().length() > getThreshold()) {
              deleteButton.setEnabled(true);
            } else {
              deleteButton.setEnabled(false);
            }
          } else {
            exportButton.setEnabled(true);
            deleteButton.setEnabled(false);
          }
        }
      }
    });

    configureColumns();

    buildButtons(mode);

    setPreferredSize(new Dimension(250, 100));
    setMinimumSize(new Dimension(250, 50));

    add(new JScrollPane(table), StringDecoder.decode("", ""));
    add(toolBar, StringDecoder.decode("", ""));
  }

  /**
   * Export and delete start disabled; only the selection listener turns them on.
   */
  public void buildButtons(final Modes.Mode mode) {
    addButton.setFocusable(false);
    addButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The DialogEvent is fired before the visibility flips, so each click shows or hides the
        // dialog.
        events.fire(new DialogEvent(detailDialog));
        detailDialog.setVisible(!detailDialog.isVisible());
      }
    });

    editButton.setFocusable(false);
    editButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        tableModel.clear();
      }
    });

    exportButton.setFocusable(false);
    exportButton.setEnabled(false);
    exportButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Each selected entry's toString goes on its own line, each ending in a newline, and the
        // whole text is copied to the clipboard.
        StringBuilder b = new StringBuilder();
        for (LogEntry item : getSelectedItems()) {
          b.append(item.toString()).append("\n");
        }
        SwingUtils.copyToClipboard(b.toString());
      }
    });

    deleteButton.setFocusable(false);
    deleteButton.setEnabled(false);
    deleteButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Acts only on a single selection, as the enabling rule expects.
        List<LogEntry> items = getSelectedItems();
        if (items.size() != 1) {
          return;
        }
        listener.notifySelected(items.get(0));
      }
    });

    toggleButton.setFocusable(false);
    toggleButton.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The pause state is flipped first and then read back to pick the status text.
        tableModel.setPaused(!tableModel.isPaused());

        if (tableModel.isPaused()) {
          statusLabel.setText(StringDecoder.decode("", ""));
        } else {
          statusLabel.setText(StringDecoder.decode("", ""));
        }
      }
    });

    // The mode is selected before the listener is added, so this initial selection doesn't trigger
    // it.
    modeCombo.setSelectedItem(mode);
    modeCombo.setMaximumSize(new Dimension(100, 32));
    modeCombo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        Modes.Mode mode = (Modes.Mode) ((JComboBox) e.getSource()).getSelectedItem();
        // Changing mode only passes the new maximum age to the model.
        tableModel.setMaxAgeSeconds(mode.getMaxAgeSeconds());
      }
    });

    // Glue on both sides of the middle group spreads the bar into three parts: export and delete,
    // then add, edit, toggle and the status label, then the label and the mode combo.
    toolBar.setFloatable(false);
    toolBar.add(exportButton);
    toolBar.add(deleteButton);
    toolBar.add(Box.createHorizontalGlue());
    toolBar.add(addButton);
    toolBar.add(editButton);
    toolBar.add(toggleButton);
    toolBar.add(statusLabel);
    toolBar.add(Box.createHorizontalGlue());
    toolBar.add(new JLabel(StringDecoder.decode("", "")));
    toolBar.add(modeCombo);
  }

  @Override
  public Component getComponent() {
    return this;
  }

  @Override
  public void dispose() {
    // Only the settings dialog is disposed, and buildUi must have created it first.
    detailDialog.dispose();
  }

  public Modes.Mode getDefaultMode() {
    return Modes.Mode.DEFAULT;
  }

  /**
   * A single selected entry's message must be longer than this many characters to enable the
   * delete button.
   */
  public int getThreshold() {
    return 100;
  }

  @Override
  public void setListener(PanelListener listener) {
    this.listener = listener;

  }
}
