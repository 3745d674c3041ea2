/*
 * An application-scoped PanelListener between the panel view and the rest of the application. init
 * registers it with the view. display and close queue their work on the Swing event thread, and
 * notifySelected fires a TextExpandEvent carrying the entry's message.
 */
package app.view;

import javax.annotation.PreDestroy;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;
import javax.swing.SwingUtilities;

import app.event.TextExpandEvent;
import app.logs.viewer.LogEntry;
import app.panel.PanelView;
import app.panel.PanelView.PanelListener;

@ApplicationScoped
public class SearchController implements PanelListener {
  @Inject
  public PanelView view;
  @Inject
  public Event<TextExpandEvent> events;

  @Override
  public void display(final LogEntry entry) {
    // Swing components must be updated on the event thread, so the update is queued with
    // invokeLater instead of run on the calling thread.
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        view.onItemChanged(entry);
      }
    });
  }

  @Override
  public void notifySelected(LogEntry entry) {
    events.fire(new TextExpandEvent(entry.getMessage()));
  }

  @PreDestroy
  public void close() {
    SwingUtilities.invokeLater(new Runnable() {
      @Override
      public void run() {
        view.dispose();
      }
    });
  }

  @Override
  public void init() {
    view.setListener(this);
  }
}
