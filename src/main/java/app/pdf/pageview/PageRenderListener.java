package app.pdf.pageview;

/** Receives a page bitmap from PageRenderTask. */
public interface PageRenderListener {
}
