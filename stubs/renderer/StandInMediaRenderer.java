// Stand-in for a DLNA media renderer (a TV or box on the LAN): a local UPnP MediaRenderer device built on jUPnP's
// support classes, with an AVTransport service (URI, play, pause, stop, seek) and a RenderingControl service
// (volume, mute). It keeps the state that the control point sets; it plays nothing.
package renderer;

import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.support.avtransport.AVTransportErrorCode;
import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.avtransport.AbstractAVTransportService;
import org.jupnp.support.lastchange.LastChange;
import org.jupnp.support.model.Channel;
import org.jupnp.support.model.DeviceCapabilities;
import org.jupnp.support.model.MediaInfo;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.SeekMode;
import org.jupnp.support.model.StorageMedium;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportInfo;
import org.jupnp.support.model.TransportSettings;
import org.jupnp.support.model.TransportState;
import org.jupnp.support.renderingcontrol.AbstractAudioRenderingControl;
import org.jupnp.support.renderingcontrol.RenderingControlException;

import java.util.UUID;

public class StandInMediaRenderer {

    private final Transport transport = new Transport();
    private final Rendering rendering = new Rendering();
    private final LocalDevice device;

    public StandInMediaRenderer(String friendlyName) throws Exception {
        // The UDN is random on each construction, whereas a UPnP device keeps one UDN across
        // restarts. MediaRenderer:1 also requires a ConnectionManager service, which this device
        // does not offer.
        device = new LocalDevice(
                new DeviceIdentity(new UDN(UUID.randomUUID())),
                new UDADeviceType("MediaRenderer", 1),
                new DeviceDetails(friendlyName),
                new LocalService[]{bind(AbstractAVTransportService.class, transport),
                        bind(AbstractAudioRenderingControl.class, rendering)});
    }

    @SuppressWarnings("unchecked")
    private static <T> LocalService<T> bind(Class<T> type, final T implementation) {
        LocalService<T> service = new AnnotationLocalServiceBinder().read(type);
        service.setManager(new DefaultServiceManager<T>(service, type) {
            @Override
            protected T createServiceInstance() {
                return implementation;
            }
        });
        return service;
    }

    public LocalDevice getDevice() {
        return device;
    }

    public synchronized String getUri() {
        return transport.uri;
    }

    public synchronized TransportState getState() {
        return transport.state;
    }

    public synchronized int getVolume() {
        return rendering.volume;
    }

    public synchronized boolean isMute() {
        return rendering.mute;
    }

    private class Transport extends AbstractAVTransportService {
        String uri;
        String metadata;
        String position = "00:00:00";
        TransportState state = TransportState.NO_MEDIA_PRESENT;

        Transport() {
            // Nothing here writes to this LastChange, so subscribers hear no state changes, unlike
            // a renderer that events them through LastChange.
            super(new LastChange(new org.jupnp.support.avtransport.lastchange.AVTransportLastChangeParser()));
        }

        @Override
        public void setAVTransportURI(UnsignedIntegerFourBytes id, String currentURI, String currentURIMetaData) {
            synchronized (StandInMediaRenderer.this) {
                uri = currentURI;
                metadata = currentURIMetaData;
                position = "00:00:00";
                state = TransportState.STOPPED;
            }
        }

        @Override
        public void setNextAVTransportURI(UnsignedIntegerFourBytes id, String nextURI, String nextURIMetaData) {
        }

        @Override
        public MediaInfo getMediaInfo(UnsignedIntegerFourBytes id) {
            synchronized (StandInMediaRenderer.this) {
                return new MediaInfo(uri, metadata);
            }
        }

        @Override
        public TransportInfo getTransportInfo(UnsignedIntegerFourBytes id) {
            synchronized (StandInMediaRenderer.this) {
                return new TransportInfo(state);
            }
        }

        @Override
        public PositionInfo getPositionInfo(UnsignedIntegerFourBytes id) {
            synchronized (StandInMediaRenderer.this) {
                // Relative and absolute times are both the last seek target and never advance
                // while PLAYING. MAX_VALUE is what AVTransport gives for counters a renderer does
                // not keep.
                return new PositionInfo(1, "00:00:00", metadata, uri, position, position,
                        Integer.MAX_VALUE, Integer.MAX_VALUE);
            }
        }

        @Override
        public DeviceCapabilities getDeviceCapabilities(UnsignedIntegerFourBytes id) {
            return new DeviceCapabilities(new StorageMedium[]{StorageMedium.NETWORK});
        }

        @Override
        public TransportSettings getTransportSettings(UnsignedIntegerFourBytes id) {
            return new TransportSettings();
        }

        @Override
        public void stop(UnsignedIntegerFourBytes id) throws AVTransportException {
            change(TransportState.STOPPED);
        }

        @Override
        public void play(UnsignedIntegerFourBytes id, String speed) throws AVTransportException {
            change(TransportState.PLAYING);
        }

        @Override
        public void pause(UnsignedIntegerFourBytes id) throws AVTransportException {
            change(TransportState.PAUSED_PLAYBACK);
        }

        /**
         * Any of these moves is taken from any state once a URI is set, whereas AVTransport
         * refuses some, such as Pause while STOPPED.
         */
        private void change(TransportState next) throws AVTransportException {
            synchronized (StandInMediaRenderer.this) {
                if (uri == null) throw new AVTransportException(AVTransportErrorCode.TRANSITION_NOT_AVAILABLE);
                state = next;
            }
        }

        @Override
        public void record(UnsignedIntegerFourBytes id) throws AVTransportException {
            throw new AVTransportException(AVTransportErrorCode.TRANSITION_NOT_AVAILABLE);
        }

        @Override
        public void seek(UnsignedIntegerFourBytes id, String unit, String target) throws AVTransportException {
            synchronized (StandInMediaRenderer.this) {
                if (uri == null || SeekMode.valueOrExceptionOf(unit) != SeekMode.REL_TIME) {
                    throw new AVTransportException(AVTransportErrorCode.SEEKMODE_NOT_SUPPORTED);
                }
                position = target;
            }
        }

        @Override
        public void next(UnsignedIntegerFourBytes id) {
        }

        @Override
        public void previous(UnsignedIntegerFourBytes id) {
        }

        @Override
        public void setPlayMode(UnsignedIntegerFourBytes id, String newPlayMode) {
        }

        @Override
        public void setRecordQualityMode(UnsignedIntegerFourBytes id, String newRecordQualityMode) {
        }

        @Override
        protected TransportAction[] getCurrentTransportActions(UnsignedIntegerFourBytes id) {
            // The same list in every state, where a renderer lists only the actions open in its
            // current state.
            return new TransportAction[]{TransportAction.Play, TransportAction.Pause, TransportAction.Stop, TransportAction.Seek};
        }

        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[]{new UnsignedIntegerFourBytes(0)};
        }
    }

    private class Rendering extends AbstractAudioRenderingControl {
        int volume = 50;
        boolean mute;

        Rendering() {
            super(new LastChange(new org.jupnp.support.renderingcontrol.lastchange.RenderingControlLastChangeParser()));
        }

        @Override
        public boolean getMute(UnsignedIntegerFourBytes id, String channel) {
            synchronized (StandInMediaRenderer.this) {
                return mute;
            }
        }

        @Override
        public void setMute(UnsignedIntegerFourBytes id, String channel, boolean desiredMute) {
            synchronized (StandInMediaRenderer.this) {
                mute = desiredMute;
            }
        }

        @Override
        public UnsignedIntegerTwoBytes getVolume(UnsignedIntegerFourBytes id, String channel) {
            synchronized (StandInMediaRenderer.this) {
                return new UnsignedIntegerTwoBytes(volume);
            }
        }

        @Override
        public void setVolume(UnsignedIntegerFourBytes id, String channel, UnsignedIntegerTwoBytes desiredVolume)
                throws RenderingControlException {
            synchronized (StandInMediaRenderer.this) {
                volume = desiredVolume.getValue().intValue();
            }
        }

        @Override
        protected Channel[] getCurrentChannels() {
            return new Channel[]{Channel.Master};
        }

        @Override
        public UnsignedIntegerFourBytes[] getCurrentInstanceIds() {
            return new UnsignedIntegerFourBytes[]{new UnsignedIntegerFourBytes(0)};
        }
    }
}
