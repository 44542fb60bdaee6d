/* Stand-in for the framework's header interface, which can't be had: a header learns its screen. */
package com.galrolix.framework.ActionHeader;

import com.galrolix.framework.fragment.BaseFragment;

public interface IActionHeader {
    void bind(BaseFragment<?> fragment);
}
