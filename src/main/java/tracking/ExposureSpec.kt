package tracking

/** The settings of the view-exposure tracking of the SDK. */
interface ExposureSpec
