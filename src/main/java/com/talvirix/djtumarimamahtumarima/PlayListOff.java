package com.talvirix.djtumarimamahtumarima;

import compat.ComponentActivityRef;

/** The offline playlist screen; its contents are not part of this project. */
public class PlayListOff extends ComponentActivityRef {
}
