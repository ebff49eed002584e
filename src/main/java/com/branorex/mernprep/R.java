package com.branorex.mernprep;

public final class R {

public static final class drawable {
        public static int ic_launcher_background = 2131165352;
        public static int ic_launcher_foreground = 2131165353;
        public static int mernprep = 2131165443;

        private drawable() {
        }
    }

public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

public static final class layout {
        public static int activity_answer = 2131427356;
        public static int activity_interview = 2131427357;
        public static int activity_last_minute_questions = 2131427358;
        public static int activity_last_minute_subjects = 2131427359;
        public static int activity_main = 2131427360;
        public static int activity_notes = 2131427361;
        public static int activity_onboarding = 2131427362;
        public static int activity_pdf_viewer = 2131427363;
        public static int activity_splash = 2131427364;
        public static int activity_subject_detail = 2131427365;
        public static int item_last_minute_question = 2131427384;
        public static int item_last_minute_subject = 2131427385;
        public static int item_note = 2131427386;
        public static int item_question = 2131427387;
        public static int item_subject = 2131427388;

        private layout() {
        }
    }

public static final class id {
        public static int btnBack = 2131230827;
        public static int btnCopy = 2131230828;
        public static int btnInterview = 2131230829;
        public static int btnLastMinuteQuestions = 2131230830;
        public static int btnNext = 2131230831;
        public static int btnNotes = 2131230832;
        public static int imgLogo = 2131230963;
        public static int loadingContainer = 2131230987;
        public static int main = 2131230989;
        public static int pdfWebView = 2131231108;
        public static int progressBar = 2131231116;
        public static int recyclerViewNotes = 2131231123;
        public static int recyclerViewQuestions = 2131231124;
        public static int recyclerViewSubjects = 2131231125;
        public static int txtAnswer = 2131231249;
        public static int txtAppName = 2131231250;
        public static int txtDesc = 2131231251;
        public static int txtEmpty = 2131231252;
        public static int txtIcon = 2131231253;
        public static int txtInterviewTitle = 2131231254;
        public static int txtLoading = 2131231255;
        public static int txtNoteTitle = 2131231256;
        public static int txtNotesTitle = 2131231257;
        public static int txtOpenPdf = 2131231258;
        public static int txtOrder = 2131231259;
        public static int txtPdfTitle = 2131231260;
        public static int txtQuestion = 2131231261;
        public static int txtQuestionCount = 2131231262;
        public static int txtSubjectIcon = 2131231263;
        public static int txtSubjectName = 2131231264;
        public static int txtTitle = 2131231265;
        public static int txtVersion = 2131231266;

        private id() {
        }
    }

public static final class string {
        public static int app_name = 2131755036;
        public static int gcm_defaultSenderId = 2131755083;
        public static int google_api_key = 2131755084;
        public static int google_app_id = 2131755085;
        public static int google_crash_reporting_api_key = 2131755086;
        public static int google_storage_bucket = 2131755087;
        public static int project_id = 2131755216;

        private string() {
        }
    }

public static final class style {
        public static int Base_Theme_MERNPrep = 2131820632;
        public static int Theme_MERNPrep = 2131821230;

        private style() {
        }
    }

public static final class color {
        public static int background = 2131034141;
        public static int black = 2131034146;
        public static int divider = 2131034214;
        public static int error = 2131034215;
        public static int primary = 2131035064;
        public static int primary_dark = 2131035065;
        public static int primary_light = 2131035068;
        public static int secondary = 2131035077;
        public static int secondary_dark = 2131035078;
        public static int success = 2131035083;
        public static int surface = 2131035084;
        public static int text_primary = 2131035091;
        public static int text_secondary = 2131035092;
        public static int warning = 2131035095;
        public static int white = 2131035096;

        private color() {
        }
    }

private R() {
    }
}
