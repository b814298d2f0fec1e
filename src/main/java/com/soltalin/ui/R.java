package com.soltalin.ui;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_camera = 2131231200;

    public static final int ic_camera_padded = 2131231201;

    public static final int ic_close_circle_filled = 2131231212;

    public static final int ic_download = 2131231223;

    public static final int ic_file = 2131231225;

    public static final int ic_gallery = 2131231229;

    public static final int ic_invisible = 2131231238;

    public static final int ic_location = 2131231245;

    public static final int ic_mic = 2131231270;

    public static final int ic_pause = 2131231287;

    public static final int ic_pdf = 2131231288;

    public static final int ic_play = 2131231290;

    public static final int ic_video = 2131231303;

    public static final int ic_visible = 2131231305;

    private drawable() {
    }
  }

  public static final class string {
    public static final int add_attachment = 2132017194;

    public static final int camera = 2132017282;

    public static final int cancel = 2132017285;

    public static final int confirm = 2132017418;

    public static final int delete = 2132017455;

    public static final int download = 2132017456;

    public static final int file = 2132017616;

    public static final int gallery = 2132017630;

    public static final int google_api_key = 2132017636;

    public static final int location = 2132017718;

    public static final int message = 2132017841;

    public static final int pause = 2132018073;

    public static final int permission_denied = 2132018100;

    public static final int play = 2132018146;

    public static final int preview = 2132018147;

    public static final int record_audio = 2132018213;

    public static final int recording = 2132018214;

    public static final int select_time = 2132018273;

    public static final int selected_type_is_not_allowed = 2132018279;

    public static final int send = 2132018280;

    public static final int video = 2132018451;

    private string() {
    }
  }
}
