package app.pdf.pageview

/** PageViewFragment's name for the page view. */
typealias PageElementView = PdfPageView
